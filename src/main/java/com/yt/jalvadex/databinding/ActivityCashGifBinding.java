/*
 * Exposes a final reference to each of the twelve views with an id in the activity_cash_gif
 * layout. The static inflate overloads create that layout and the bind overloads wrap a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches inflateInternal or
 * bind with R.layout.activity_cash_gif. A concrete subclass locates the views and passes them in
 * through the protected constructor, which only stores them.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class ActivityCashGifBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView priceBtn;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LRecyclerView productRecyclerView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final RelativeLayout userHeaderView;

  /**
   * Parameters follow the alphabetical field order. priceBtn, priceFlag and priceValue are
   * consecutive TextViews, and topBanner and topHeaderBanner are consecutive CustomImageViews, so
   * a misordered call still compiles but wires the wrong view.
   */
  protected ActivityCashGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CustomImageView backIv, LinearLayout emptyView, TextView labelTv,
      TextView priceBtn, TextView priceFlag, TextView priceValue, LRecyclerView productRecyclerView,
      RelativeLayout titleView, CustomImageView topBanner, CustomImageView topHeaderBanner,
      RelativeLayout userHeaderView) {
    // _localFieldCount goes to the base class first; it counts observed fields, not views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.emptyView = emptyView;
    this.labelTv = labelTv;
    this.priceBtn = priceBtn;
    this.priceFlag = priceFlag;
    this.priceValue = priceValue;
    this.productRecyclerView = productRecyclerView;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.userHeaderView = userHeaderView;
  }

  @NonNull
  public static ActivityCashGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToParent false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params and the root is not added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared end point of the parent-taking inflate overloads; the layout id fixes the returned
    // binding to activity_cash_gif.
    return ViewDataBinding.<ActivityCashGifBinding>inflateInternal(inflater, R.layout.activity_cash_gif, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCashGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashGifBinding>inflateInternal(inflater, R.layout.activity_cash_gif, null, false, component);
  }

  public static ActivityCashGifBinding bind(@NonNull View view) {
    // For a view already inflated from activity_cash_gif, using the same default component as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the given layout id, and the result is cast to this
    // type.
    return (ActivityCashGifBinding)bind(component, view, R.layout.activity_cash_gif);
  }
}
