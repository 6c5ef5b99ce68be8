/*
 * Typed view holder for the activity_user_info layout, exposing seventeen views as public final
 * fields. These are a layout and a text view each for name, introduction, sex, birthday and
 * location; arrow icons for name and introduction; a picture layout; a circular cover image; and a
 * progress layout with its bar and text. The generated subclass locates them in the inflated tree
 * and hands them to the protected constructor. Static bind and inflate overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to overloads that call the
 * inherited bind or inflateInternal with this layout id and cast the result.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Bound from id ll_progress; it is one of three progress views, with progressBar (pb_progress)
   * and progressText (tv_progress).
   */
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout introductionLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final CustomImageView introductionArrow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CustomImageView nameArrow;

  /**
   * Bound from the view with id user_info_update_cover, which is slot 2 in the subclass; it is a
   * CircleImageView from the hdodenhof library.
   */
  @NonNull
  public final CircleImageView coverImage;

  /**
   * Bound from id user_info_update_pic, slot 1.
   */
  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView sexText;

  /**
   * Parameter order is field declaration order, which the subclass must repeat. Several parameters
   * share a type (six LinearLayouts, six TextViews), so a swap would compile and bind the wrong
   * view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressLayout, LinearLayout birthdayLayout, LinearLayout introductionLayout,
      LinearLayout nameLayout, LinearLayout locationLayout, LinearLayout sexLayout,
      ProgressBar progressBar, TextView progressText, TextView birthdayText,
      TextView introductionText, CustomImageView introductionArrow, TextView nameText,
      CustomImageView nameArrow, CircleImageView coverImage, RelativeLayout picLayout,
      TextView locationText, TextView sexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.birthdayLayout = birthdayLayout;
    this.introductionLayout = introductionLayout;
    this.nameLayout = nameLayout;
    this.locationLayout = locationLayout;
    this.sexLayout = sexLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.birthdayText = birthdayText;
    this.introductionText = introductionText;
    this.introductionArrow = introductionArrow;
    this.nameText = nameText;
    this.nameArrow = nameArrow;
    this.coverImage = coverImage;
    this.picLayout = picLayout;
    this.locationText = locationText;
    this.sexText = sexText;
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and leaves it detached; the caller attaches getRoot() itself.
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }
}
