/*
 * Typed binding for the activity_grown_man layout, exposing thirteen views: app bar, back icon,
 * search flipper and container, tab indicator, ViewPager, title text and bar, two banners, search
 * text and header container. The concrete subclass locates these views and passes them through the
 * protected constructor into final public fields. The static inflate overloads call
 * inflateInternal with R.layout.activity_grown_man, substituting DataBindingUtil's default
 * component when none is given. The bind overloads wrap a view that already exists instead of
 * inflating.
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

public abstract class ActivityGrownManBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  /**
   * Declared as ViewFlipper; the subclass casts the located view to this type, so a different
   * element in the layout would make construction throw ClassCastException.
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
   * Views are bound to parameters by position. Reordering parameters of the same type, such as the
   * four CustomImageViews or two RelativeLayouts, still compiles but attaches the wrong views.
   */
  protected ActivityGrownManBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Inflates with no parent and attachToRoot false, so the returned root is unattached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityGrownManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, attachToRoot decides whether the view joins root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityGrownManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component, possibly null, goes straight to inflateInternal along with this layout
   * id.
   */
  @Deprecated
  @NonNull
  public static ActivityGrownManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrownManBinding>inflateInternal(inflater, R.layout.activity_grown_man, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGrownManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrownManBinding>inflateInternal(inflater, R.layout.activity_grown_man, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component rather than inflating a new
   * one.
   */
  public static ActivityGrownManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrownManBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrownManBinding)bind(component, view, R.layout.activity_grown_man);
  }
}
