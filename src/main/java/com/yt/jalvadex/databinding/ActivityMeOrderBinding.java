/*
 * Declares typed, final references to the views of the activity_me_order layout, including a
 * ViewPager and a MagicIndicator. It also provides static ways to inflate or attach that layout.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component, then go on to inflateInternal or ViewDataBinding's bind with this layout id. A
 * subclass supplies the found views to the protected constructor, which stores each one once.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The fields include notDataView, separate from the pager and indicator, and a ViewFlipper named
 * searchContentFlipper.
 */
public abstract class ActivityMeOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backButton;

  @NonNull
  public final ViewFlipper searchContentFlipper;

  @NonNull
  public final LinearLayout notDataView;

  @NonNull
  public final MagicIndicator orderMagicIndicator;

  @NonNull
  public final ViewPager orderViewPager;

  @NonNull
  public final TextView rightButtonText;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * The subclass must match this parameter order. The two CustomImageView and two LinearLayout
   * parameters can be exchanged without a compile error.
   */
  protected ActivityMeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backButton, ViewFlipper searchContentFlipper, LinearLayout notDataView,
      MagicIndicator orderMagicIndicator, ViewPager orderViewPager, TextView rightButtonText,
      CustomImageView searchIcon, LinearLayout searchView, RelativeLayout titleView) {
    // _localFieldCount sizes the table of observed fields. The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchContentFlipper = searchContentFlipper;
    this.notDataView = notDataView;
    this.orderMagicIndicator = orderMagicIndicator;
    this.orderViewPager = orderViewPager;
    this.rightButtonText = rightButtonText;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_me_order being of this type.
    return (ActivityMeOrderBinding)inflateInternal(inflater, R.layout.activity_me_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMeOrderBinding)inflateInternal(inflater, R.layout.activity_me_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_me_order, using the default component.
   */
  public static ActivityMeOrderBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeOrderBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create.
    return (ActivityMeOrderBinding)bind(component, root, R.layout.activity_me_order);
  }
}
