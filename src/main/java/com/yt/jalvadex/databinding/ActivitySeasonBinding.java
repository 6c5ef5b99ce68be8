/*
 * Holds final references to thirteen views of the activity_season layout: an AppBarLayout, a
 * ViewFlipper, a MagicIndicator, a ViewPager, and several images, texts and containers. The
 * protected constructor stores each view once. The static inflate overloads create the tree from
 * R.layout.activity_season, and the bind overloads wrap a tree that already exists. Shorter
 * overloads fill in DataBindingUtil's default component, and the longest forms call the base class
 * and cast what it returns to this type.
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

public abstract class ActivitySeasonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final ViewFlipper homeSearchFlipper;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView titleLogo;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout userHeaderView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Four parameters share CustomImageView, and two each share RelativeLayout and TextView. A
   * swapped position would therefore compile but attach the wrong view, so calls must follow the
   * order of the field declarations.
   */
  protected ActivitySeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CustomImageView backIv, ViewFlipper homeSearchFlipper,
      MagicIndicator magicIndicator, CustomImageView searchIcon, LinearLayout searchView,
      TextView titleLogo, RelativeLayout titleView, CustomImageView topBanner,
      CustomImageView topHeaderBanner, TextView tvSearch, RelativeLayout userHeaderView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.homeSearchFlipper = homeSearchFlipper;
    this.magicIndicator = magicIndicator;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
    this.viewPager = viewPager;
  }

  /**
   * The view should be the root of an activity_season tree, because the result is cast to this
   * type.
   */
  public static ActivitySeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivitySeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when R.layout.activity_season maps to a binding of this class.
    return (ActivitySeasonBinding)bind(component, view, R.layout.activity_season);
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together.
    return (ActivitySeasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_season, root, attachToRoot, component);
  }

  /**
   * This method is deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the single-argument inflate.
    return (ActivitySeasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_season, null, false, component);
  }
}
