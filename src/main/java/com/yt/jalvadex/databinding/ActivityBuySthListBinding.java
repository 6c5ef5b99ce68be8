/*
 * Gives callers a final, non-null field for each view with an id in the activity_buy_sth_list
 * layout, so they never look views up themselves. The static inflate overloads create that layout
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_buy_sth_list. A concrete subclass
 * finds the actual views and hands them to the protected constructor, which only stores them.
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
 * Abstract because a subclass must locate the views; each field below is assigned exactly once, in
 * the constructor.
 */
public abstract class ActivityBuySthListBinding extends ViewDataBinding {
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
   * Typed as a ViewFlipper rather than a TextView, so callers work with its child views instead of
   * setting text on it.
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
  public final RelativeLayout userHeaderView;

  @NonNull
  public final RelativeLayout vipCardView;

  /**
   * Parameters follow the alphabetical order of the fields, and the caller must pass views in
   * exactly this sequence. Neighbours often share a type: userHeaderView and vipCardView are both
   * RelativeLayout, so swapping them still compiles but wires the wrong view.
   */
  protected ActivityBuySthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, RelativeLayout allView, AppBarLayout appbarLayout, CustomImageView backIv,
      LRecyclerView categoryListView, LinearLayout emptyView, TextView exchangeTv,
      RelativeLayout exchangeView, TextView goIntegral, LinearLayout headerLayout,
      ViewFlipper homeSearchContentTxt, TextView integralTv, RelativeLayout integralView,
      TextView label, LinearLayout magicIndicatorView, CustomImageView saleIcon, TextView saleTv,
      RelativeLayout saleView, CustomImageView searchIcon, LinearLayout searchView,
      TextView titleLogo, RelativeLayout titleView, CustomImageView topBanner, TextView tvSearch,
      RelativeLayout userHeaderView, RelativeLayout vipCardView) {
    // _localFieldCount is the number of observed fields the base class tracks; it reaches the
    // superclass before any view field is stored.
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
    this.userHeaderView = userHeaderView;
    this.vipCardView = vipCardView;
  }

  @NonNull
  public static ActivityBuySthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToParent false, so no container layout
    // params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuySthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the root is not added to
    // it; with true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuySthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.activity_buy_sth_list, so whichever overload
    // a caller picks, the returned binding is for this layout.
    return ViewDataBinding.<ActivityBuySthListBinding>inflateInternal(inflater, R.layout.activity_buy_sth_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuySthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuySthListBinding>inflateInternal(inflater, R.layout.activity_buy_sth_list, null, false, component);
  }

  public static ActivityBuySthListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_buy_sth_list; this uses the default component, as
    // the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuySthListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the generic result
    // is then cast back to this type.
    return (ActivityBuySthListBinding)bind(component, view, R.layout.activity_buy_sth_list);
  }
}
