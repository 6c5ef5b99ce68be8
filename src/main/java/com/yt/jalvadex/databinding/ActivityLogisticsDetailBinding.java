/*
 * Abstract binding for the logistics detail layout. It holds twenty-nine views as final public
 * fields and inflates or binds R.layout.activity_logistics_detail through static factories. The
 * protected constructor is the only place those fields are assigned, so a subclass must supply
 * every view, in order, at construction. Factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView topImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView carrierText;

  @NonNull
  public final LinearLayout timelineLayout;

  /**
   * Held as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomImageView statusImage;

  @NonNull
  public final TextView trackingStatusText;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * One of two LRecyclerView fields. Because productRecycler shares the type, which list each
   * holds depends only on the constructor's argument order.
   */
  @NonNull
  public final LRecyclerView trackingRecycler;

  @NonNull
  public final RelativeLayout stepRootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CustomImageView iconImage;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CustomImageView arrowImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LRecyclerView productRecycler;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MediumBoldTextView priceText;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The 29 view arguments must follow this order. Nine are TextView, six LinearLayout and four
   * CustomImageView, so a swapped pair still compiles but binds fields to the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityLogisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView topImage, LinearLayout infoLayout, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout headerLayout,
      TextView orderNumberText, TextView carrierText, LinearLayout timelineLayout, View divider,
      CustomImageView statusImage, TextView trackingStatusText, LinearLayout detailLayout,
      LRecyclerView trackingRecycler, RelativeLayout stepRootLayout, TextView dateText,
      CustomImageView iconImage, MediumBoldTextView titleText, TextView statusText,
      TextView timeText, CustomImageView arrowImage, TextView phoneText, TextView addressText,
      TextView nameText, LRecyclerView productRecycler, LinearLayout productLayout,
      CardView cardView, LinearLayout footerLayout, MediumBoldTextView priceText,
      RelativeLayout bottomLayout) {
    // Java requires super to run first, so ViewDataBinding records the root and field count before
    // any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.infoLayout = infoLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.orderNumberText = orderNumberText;
    this.carrierText = carrierText;
    this.timelineLayout = timelineLayout;
    this.divider = divider;
    this.statusImage = statusImage;
    this.trackingStatusText = trackingStatusText;
    this.detailLayout = detailLayout;
    this.trackingRecycler = trackingRecycler;
    this.stepRootLayout = stepRootLayout;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.arrowImage = arrowImage;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.productRecycler = productRecycler;
    this.productLayout = productLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root gets no parent layout params, and the caller must
    // attach it.
    return (ActivityLogisticsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics_detail, null, false, component);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated root.
    return (ActivityLogisticsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics_detail, root, attachToRoot, component);
  }

  public static ActivityLogisticsDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout: the tree is wrapped rather than inflated
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding made for activity_logistics_detail.
    return (ActivityLogisticsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_logistics_detail);
  }
}
