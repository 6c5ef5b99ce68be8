/*
 * Exposes the views of activity_setting_introduce, one EditText and three TextViews, to code that
 * inflates or binds that layout. The plain overloads add DataBindingUtil's default component and
 * pass the call to the deprecated overloads. Those call ViewDataBinding's inflate and bind helpers
 * with R.layout.activity_setting_introduce and cast the result to this type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public abstract class ActivitySettingIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes views it has already found by id. The field editText receives the view
   * whose id is et, so the field name and the layout id differ.
   */
  protected ActivitySettingIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView tvCountTip, TextView tvInputTip,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvCountTip = tvCountTip;
    this.tvInputTip = tvInputTip;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySettingIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivitySettingIntroduceBinding)inflateInternal(inflater, R.layout.activity_setting_introduce, null, false, bindingComponent);
  }

  public static ActivitySettingIntroduceBinding bind(@NonNull View view) {
    // This resolves to the deprecated two-argument bind, so the view given must be the root of an
    // activity_setting_introduce layout for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivitySettingIntroduceBinding)inflateInternal(inflater, R.layout.activity_setting_introduce, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySettingIntroduceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySettingIntroduceBinding)bind(bindingComponent, view, R.layout.activity_setting_introduce);
  }
}
