/*
 * Exposes final references to the views of the activity_category_list layout. These are the first
 * twenty-four fields of ActivityBuySthListBinding, without userHeaderView and vipCardView, plus
 * bottomLayout, footerLayout and rootLayout. The static inflate overloads create that layout and
 * the bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends at inflateInternal or
 * bind with R.layout.activity_category_list. A concrete subclass supplies the views through the
 * protected constructor, which only stores them.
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

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

/**
 * Abstract so a subclass resolves the views; each field is assigned once and never changed.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final LRecyclerView categoryListView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final RelativeLayout exchangeView;

  @NonNull
  public final TextView goIntegral;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A ViewFlipper, not a TextView, so callers manage its child views rather than text.
   */
  @NonNull
  public final ViewFlipper homeSearchContentTxt;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final RelativeLayout integralView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout magicIndicatorView;

  @NonNull
  public final CustomImageView saleIcon;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final RelativeLayout saleView;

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
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Taken as its own parameter, apart from the _root view handed to the base class.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The first twenty-four parameters are alphabetical, but bottomLayout, footerLayout and
   * rootLayout come after tvSearch. An implementation must pass views in this exact sequence, and
   * since bottomLayout and footerLayout are both LinearLayout, swapping them would compile yet
   * wire the wrong view.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, RelativeLayout allView, AppBarLayout appbarLayout, CustomImageView backIv,
      LRecyclerView categoryListView, LinearLayout emptyView, TextView exchangeTv,
      RelativeLayout exchangeView, TextView goIntegral, LinearLayout headerLayout,
      ViewFlipper homeSearchContentTxt, TextView integralTv, RelativeLayout integralView,
      TextView label, LinearLayout magicIndicatorView, CustomImageView saleIcon, TextView saleTv,
      RelativeLayout saleView, CustomImageView searchIcon, LinearLayout searchView,
      TextView titleLogo, RelativeLayout titleView, CustomImageView topBanner, TextView tvSearch,
      LinearLayout bottomLayout, LinearLayout footerLayout, RelativeLayout rootLayout) {
    // _localFieldCount reaches the base class before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.allView = allView;
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.categoryListView = categoryListView;
    this.emptyView = emptyView;
    this.exchangeTv = exchangeTv;
    this.exchangeView = exchangeView;
    this.goIntegral = goIntegral;
    this.headerLayout = headerLayout;
    this.homeSearchContentTxt = homeSearchContentTxt;
    this.integralTv = integralTv;
    this.integralView = integralView;
    this.label = label;
    this.magicIndicatorView = magicIndicatorView;
    this.saleIcon = saleIcon;
    this.saleTv = saleTv;
    this.saleView = saleView;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.tvSearch = tvSearch;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToParent false, so no container layout
    // params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; with true the inflated root
    // is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.activity_category_list, so whichever
    // overload a caller picks, the binding is for this layout.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_category_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the generic result is cast back
    // to this type.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
