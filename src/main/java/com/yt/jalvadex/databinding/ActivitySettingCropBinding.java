/*
 * Gives typed access to the two views of the activity_setting_crop layout, a CropImageView from
 * the cropper library and a TextView. Its static methods inflate that layout or bind an existing
 * view of it. The non-deprecated overloads add DataBindingUtil's default component and pass the
 * call to the deprecated ones, which give R.layout.activity_setting_crop to the ViewDataBinding
 * helpers.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.yt.jalvadex.R;

public abstract class ActivitySettingCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass supplies both views in this order after looking them up; the fields are final and
   * never reassigned.
   */
  protected ActivitySettingCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySettingCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a hierarchy itself, for example through setContentView.
    return (ActivitySettingCropBinding)inflateInternal(inflater, R.layout.activity_setting_crop, null, false, bindingComponent);
  }

  public static ActivitySettingCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivitySettingCropBinding)inflateInternal(inflater, R.layout.activity_setting_crop, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySettingCropBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySettingCropBinding)bind(bindingComponent, view, R.layout.activity_setting_crop);
  }
}
