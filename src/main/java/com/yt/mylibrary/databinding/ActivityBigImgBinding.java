/*
 * Holds typed references to five views of one layout: a CustomImageView, a RolloutViewPager, a
 * FrameLayout and two TextViews. Static factories produce this binding either from a view tree
 * that is already inflated or by inflating the layout named by ResourceIds.WideIds.activityBigImg.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the longer
 * forms. Every factory ends in ViewDataBinding's bind or inflateInternal, which builds the
 * concrete subclass and casts it to this type.
 */
package com.yt.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.viewpager.RolloutViewPager;

public abstract class ActivityBigImgBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final RolloutViewPager viewPager;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView titleText;

  /**
   * Callers pass views that are already located in the tree, so each final field is set once here
   * and never changes. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backImage, RolloutViewPager viewPager, FrameLayout mainContainer,
      TextView rightButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.viewPager = viewPager;
    this.mainContainer = mainContainer;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  public static ActivityBigImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which concrete binding to build, so the cast holds only for
    // a view inflated from that layout.
    return (ActivityBigImgBinding)bind(component, view, com.yt.mylibrary.ResourceIds.WideIds.activityBigImg);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (ActivityBigImgBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.activityBigImg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached and gets no parent
    // layout parameters.
    return (ActivityBigImgBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.activityBigImg, null, false, component);
  }
}
