/*
 * Holds typed, non-null references to the views of the activity_new_product_trial layout, so
 * activity code can reach them without id lookups. Callers get an instance only through the static
 * inflate or bind factories. These hand the layout id to the data-binding base class, which
 * creates the concrete subclass, and that subclass passes each view into the protected
 * constructor. Every field is final, so the set of views is fixed once construction ends. The
 * views form an app-bar header with banners and time text fields, a product list with an empty
 * state, a title bar with a search box, and an overlay dialog for one product.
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
 * Abstract because the view lookup and the rebinding logic live in the subclass created for this
 * layout; other code should depend on this type, not on that subclass.
 */
public abstract class ActivityNewProductTrialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  /**
   * The dialog* fields belong to one overlay: a background view, a container, a close image, a
   * product container with image, name and price, a description and a submit image.
   */
  @NonNull
  public final CustomImageView dialogClose;

  @NonNull
  public final TextView dialogDes;

  @NonNull
  public final CustomImageView dialogProductImage;

  @NonNull
  public final TextView dialogProductName;

  @NonNull
  public final TextView dialogProductPrice;

  @NonNull
  public final RelativeLayout dialogProductView;

  @NonNull
  public final CustomImageView dialogSubmitBtn;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final View dialogViewBg;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView goIntegral;

  @NonNull
  public final ViewFlipper homeSearchContentTxt;

  @NonNull
  public final LRecyclerView productRecyclerView;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  /**
   * These five text fields come from slots 5 to 9 of the subclass map, in the order time2Hour,
   * time2Semicolon, time2Hour2, time2Semicolon2, time2Hour3.
   */
  @NonNull
  public final TextView time2Hour;

  @NonNull
  public final TextView time2Hour2;

  @NonNull
  public final TextView time2Hour3;

  @NonNull
  public final TextView time2Semicolon;

  @NonNull
  public final TextView time2Semicolon2;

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

  /**
   * Parameter order must match the cast order in the subclass constructor exactly; views arrive as
   * separate arguments, so swapping two of the same type still compiles but wires the wrong view.
   */
  protected ActivityNewProductTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView backIv, CustomImageView dialogClose,
      TextView dialogDes, CustomImageView dialogProductImage, TextView dialogProductName,
      TextView dialogProductPrice, RelativeLayout dialogProductView,
      CustomImageView dialogSubmitBtn, RelativeLayout dialogView, View dialogViewBg,
      LinearLayout emptyView, TextView goIntegral, ViewFlipper homeSearchContentTxt,
      LRecyclerView productRecyclerView, CustomImageView searchIcon, LinearLayout searchView,
      TextView time2Hour, TextView time2Hour2, TextView time2Hour3, TextView time2Semicolon,
      TextView time2Semicolon2, TextView titleLogo, RelativeLayout titleView,
      CustomImageView topBanner, CustomImageView topHeaderBanner, TextView tvSearch,
      RelativeLayout userHeaderView) {
    // Java requires the base constructor first; it receives the root view and the count of
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.dialogClose = dialogClose;
    this.dialogDes = dialogDes;
    this.dialogProductImage = dialogProductImage;
    this.dialogProductName = dialogProductName;
    this.dialogProductPrice = dialogProductPrice;
    this.dialogProductView = dialogProductView;
    this.dialogSubmitBtn = dialogSubmitBtn;
    this.dialogView = dialogView;
    this.dialogViewBg = dialogViewBg;
    this.emptyView = emptyView;
    this.goIntegral = goIntegral;
    this.homeSearchContentTxt = homeSearchContentTxt;
    this.productRecyclerView = productRecyclerView;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.time2Hour = time2Hour;
    this.time2Hour2 = time2Hour2;
    this.time2Hour3 = time2Hour3;
    this.time2Semicolon = time2Semicolon;
    this.time2Semicolon2 = time2Semicolon2;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
  }

  @NonNull
  public static ActivityNewProductTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the cast holds only while that layout resource maps to a subclass of
    // this type, otherwise it throws ClassCastException.
    return (ActivityNewProductTrialBinding)inflateInternal(inflater, R.layout.activity_new_product_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params are built for the root and the caller
    // must add it to a container itself.
    return (ActivityNewProductTrialBinding)inflateInternal(inflater, R.layout.activity_new_product_trial, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one passed to setContentView.
   */
  public static ActivityNewProductTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductTrialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding mapper can pick the matching subclass; the result is
    // cast to this type.
    return (ActivityNewProductTrialBinding)bind(component, view, R.layout.activity_new_product_trial);
  }
}
