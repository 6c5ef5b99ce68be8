/*
 * Holds typed references to the views of the activity_play_complete layout, among them an
 * AppBarLayout with a CollapsingToolbarLayout, a header, several text views, an LRecyclerView and
 * a bottom LinearLayout. Static factories inflate that layout or wrap an inflated view, and every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_play_complete. The concrete subclass maps ids to slots and supplies the views
 * to the protected constructor.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Abstract with a protected constructor, so instances come from the static inflate and bind
 * methods.
 */
public abstract class ActivityPlayCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHome;

  /**
   * Filled from the view with id bt_appbar_layout, and collapsingToolbarLayout from
   * bt_header_coolapsing, so those ids must stay as spelled.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MediumBoldTextView completeTitle;

  @NonNull
  public final TextView fPrice1;

  @NonNull
  public final MediumBoldTextView fPrice1Tin;

  @NonNull
  public final TextView fPrice2;

  @NonNull
  public final TextView goTakeGoods;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final CustomImageView iconVip;

  @NonNull
  public final CustomImageView ivBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView orderList;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final LinearLayout payView2;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView placeOrderAddress;

  @NonNull
  public final TextView placeOrderTime;

  /**
   * Filled from the view with id recyclerview, in all lower case.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView topPrice;

  /**
   * Filled from the LinearLayout with id view1. It is the last constructor argument even though it
   * is not last alphabetically.
   */
  @NonNull
  public final LinearLayout bottomView;

  /**
   * Arguments are assigned positionally, and the subclass passes its bindings slots in this exact
   * order. Changing the order here alone puts views in the wrong fields or fails a cast.
   */
  protected ActivityPlayCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backHome, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, MediumBoldTextView completeTitle,
      TextView fPrice1, MediumBoldTextView fPrice1Tin, TextView fPrice2, TextView goTakeGoods,
      RelativeLayout headerView, CustomImageView iconVip, CustomImageView ivBack, View lineView,
      TextView orderList, TextView orderNumberValue, TextView payPrice, LinearLayout payView2,
      TextView payWay, TextView placeOrderAddress, TextView placeOrderTime,
      LRecyclerView recyclerView, TextView tipTv, TextView topPrice, LinearLayout bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.completeTitle = completeTitle;
    this.fPrice1 = fPrice1;
    this.fPrice1Tin = fPrice1Tin;
    this.fPrice2 = fPrice2;
    this.goTakeGoods = goTakeGoods;
    this.headerView = headerView;
    this.iconVip = iconVip;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.orderList = orderList;
    this.orderNumberValue = orderNumberValue;
    this.payPrice = payPrice;
    this.payView2 = payView2;
    this.payWay = payWay;
    this.placeOrderAddress = placeOrderAddress;
    this.placeOrderTime = placeOrderTime;
    this.recyclerView = recyclerView;
    this.tipTv = tipTv;
    this.topPrice = topPrice;
    this.bottomView = bottomView;
  }

  @NonNull
  public static ActivityPlayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument overload, so nothing is
    // attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. A non-null root with false only lends
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding that inflateInternal creates for activity_play_complete is this
    // type.
    return (ActivityPlayCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_* attributes are not resolved against any
    // parent and the view is returned unattached.
    return (ActivityPlayCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_complete, null, false, component);
  }

  public static ActivityPlayCompleteBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_play_complete hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing views against the layout id instead of inflating new ones.
    return (ActivityPlayCompleteBinding)ViewDataBinding.bind(component, view, R.layout.activity_play_complete);
  }
}
