/*
 * Typed binding for the activity_grown_man2 layout, exposing thirteen views: app bar, back icon,
 * search flipper and container, tab indicator, ViewPager, title text and bar, two banners, search
 * text and header container. The concrete subclass finds the views and hands them in through the
 * protected constructor. The public fields are final, so they stay fixed for the binding's
 * lifetime. The static inflate overloads route to inflateInternal with
 * R.layout.activity_grown_man2, and bind wraps a view that was already inflated from that layout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGrownMan2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  /**
   * The concrete binding casts the view it finds for this slot to ViewFlipper, so the layout
   * element must be a ViewFlipper or construction throws ClassCastException.
   */
  @NonNull
  public final ViewFlipper searchFlipper;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout userHeaderView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are matched to parameters by position. Swapping two parameters of the same type, such as
   * the four CustomImageViews, would still compile but bind the wrong views to the fields.
   */
  protected ActivityGrownMan2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView backIv, ViewFlipper searchFlipper,
      MagicIndicator magicIndicator, CustomImageView searchIcon, LinearLayout searchView,
      TextView titleText, RelativeLayout titleView, CustomImageView topBanner,
      CustomImageView topHeaderBanner, TextView searchText, RelativeLayout userHeaderView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.searchFlipper = searchFlipper;
    this.magicIndicator = magicIndicator;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleText = titleText;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.searchText = searchText;
    this.userHeaderView = userHeaderView;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityGrownMan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, attachToRoot chooses between adding the view to root and using root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityGrownMan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, which may be null, to the base class together with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityGrownMan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrownMan2Binding>inflateInternal(inflater, R.layout.activity_grown_man2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGrownMan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrownMan2Binding>inflateInternal(inflater, R.layout.activity_grown_man2, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using DataBindingUtil's default component instead of
   * inflating a new one.
   */
  public static ActivityGrownMan2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrownMan2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrownMan2Binding)bind(component, view, R.layout.activity_grown_man2);
  }
}
