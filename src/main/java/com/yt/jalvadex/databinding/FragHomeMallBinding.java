/*
 * Holds final references to the views of the frag_home_mall layout and offers static helpers that
 * inflate that layout or bind an existing view tree. Each inflate overload either supplies
 * DataBindingUtil.getDefaultComponent() or takes a caller's component, and all of them end in
 * ViewDataBinding.inflateInternal with R.layout.frag_home_mall. bind likewise ends in the
 * library's bind with the same layout id. A subclass such as FragHomeMallBindingImpl fills every
 * field once through the protected constructor, so each reference stays fixed for the binding's
 * life.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class FragHomeMallBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView activeListView;

  @NonNull
  public final CustomImageView bgSearchView;

  /**
   * Filled from the view with id bt_appbar_layout. Field names do not always follow ids:
   * collapsingToolbar comes from bt_header_coolapsing and headerView from bt_header_view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final LinearLayout functionView;

  @NonNull
  public final MediumBoldTextView goFreeIntegralBtn;

  @NonNull
  public final LinearLayout homeBanner1;

  @NonNull
  public final CustomImageView homeBanner1Icon1;

  @NonNull
  public final CustomImageView homeBanner1Icon2;

  @NonNull
  public final CustomImageView homeBanner2;

  @NonNull
  public final CustomImageView homeBanner3;

  @NonNull
  public final CustomImageView homeCenterBanner;

  @NonNull
  public final FrameLayout homeCenterBannerView;

  /**
   * A ViewFlipper, taken from the view with id home_search_content_txt.
   */
  @NonNull
  public final ViewFlipper homeSearchContentFlipper;

  @NonNull
  public final CustomImageView homeTopBanner;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView scanCodeBtn;

  @NonNull
  public final TextView scanCodeBuyBtn;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final View searchIconLine;

  @NonNull
  public final LinearLayout searchView;

  /**
   * The SmartRefreshLayout from id smartRefresh. smartRefreshHeader below is the ClassicsHeader
   * found under id smartRefresh_header.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ClassicsHeader smartRefreshHeader;

  @NonNull
  public final CustomImageView sologTxt;

  @NonNull
  public final CustomImageView sologVip;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final LinearLayout topView;

  /**
   * Taken from the view with id tv_search and passed as the last constructor argument.
   */
  @NonNull
  public final TextView searchTextView;

  /**
   * Assigns each view to its field in argument order, so a subclass must pass views in exactly
   * this order. Runs of same-typed parameters, such as homeBanner1Icon1 through homeCenterBanner,
   * let a swapped argument compile without error. _localFieldCount is handed to the superclass as
   * the number of observable fields to track.
   */
  protected FragHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView activeListView, CustomImageView bgSearchView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout headerView,
      LinearLayout categoryView, LinearLayout functionView, MediumBoldTextView goFreeIntegralBtn,
      LinearLayout homeBanner1, CustomImageView homeBanner1Icon1, CustomImageView homeBanner1Icon2,
      CustomImageView homeBanner2, CustomImageView homeBanner3, CustomImageView homeCenterBanner,
      FrameLayout homeCenterBannerView, ViewFlipper homeSearchContentFlipper,
      CustomImageView homeTopBanner, LRecyclerView recyclerView, TextView scanCodeBtn,
      TextView scanCodeBuyBtn, CustomImageView searchIcon, View searchIconLine,
      LinearLayout searchView, SmartRefreshLayout smartRefresh,
      ClassicsHeader smartRefreshHeader, CustomImageView sologTxt, CustomImageView sologVip,
      CustomImageView topBanner, LinearLayout topView, TextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeListView = activeListView;
    this.bgSearchView = bgSearchView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.categoryView = categoryView;
    this.functionView = functionView;
    this.goFreeIntegralBtn = goFreeIntegralBtn;
    this.homeBanner1 = homeBanner1;
    this.homeBanner1Icon1 = homeBanner1Icon1;
    this.homeBanner1Icon2 = homeBanner1Icon2;
    this.homeBanner2 = homeBanner2;
    this.homeBanner3 = homeBanner3;
    this.homeCenterBanner = homeCenterBanner;
    this.homeCenterBannerView = homeCenterBannerView;
    this.homeSearchContentFlipper = homeSearchContentFlipper;
    this.homeTopBanner = homeTopBanner;
    this.recyclerView = recyclerView;
    this.scanCodeBtn = scanCodeBtn;
    this.scanCodeBuyBtn = scanCodeBuyBtn;
    this.searchIcon = searchIcon;
    this.searchIconLine = searchIconLine;
    this.searchView = searchView;
    this.smartRefresh = smartRefresh;
    this.smartRefreshHeader = smartRefreshHeader;
    this.sologTxt = sologTxt;
    this.sologVip = sologVip;
    this.topBanner = topBanner;
    this.topView = topView;
    this.searchTextView = searchTextView;
  }

  /**
   * Goes through the component overload with no parent and attachToRoot false, so the caller must
   * add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged with the default component, so the layout is
   * attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the three-argument overload; component may be null and is forwarded as
   * given.
   */
  @Deprecated
  @NonNull
  public static FragHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeMallBinding>inflateInternal(inflater, R.layout.frag_home_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeMallBinding>inflateInternal(inflater, R.layout.frag_home_mall, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_home_mall, using the default component.
   */
  public static FragHomeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id, which is
    // narrowed here to this type.
    return (FragHomeMallBinding)bind(component, view, R.layout.frag_home_mall);
  }
}
