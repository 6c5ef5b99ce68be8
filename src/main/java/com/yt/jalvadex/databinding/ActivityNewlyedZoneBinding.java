/*
 * Exposes the views of the activity_newlyed_zone layout as typed, final fields, so callers reach
 * them without looking them up by id. Callers get an instance from a static inflate method, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. Both paths go
 * through ViewDataBinding and use the default binding component unless one is passed in. The
 * protected constructor only stores the views that a concrete subclass found in the inflated tree,
 * and each field is assigned once there.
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

public abstract class ActivityNewlyedZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ViewFlipper homeSearchContent;

  @NonNull
  public final TextView label;

  @NonNull
  public final LRecyclerView productRecommendView;

  @NonNull
  public final LRecyclerView productRecyclerView;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView sologTxt;

  @NonNull
  public final TextView sologTxtValue;

  @NonNull
  public final TextView titleLogo;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout userHeaderView;

  @NonNull
  public final RelativeLayout vipCardView;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so a subclass must
   * pass each view in exactly this position; two views of one type, such as productRecommendView
   * and productRecyclerView, would land in each other's field with no cast error if swapped.
   */
  protected ActivityNewlyedZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView backIv, LinearLayout headerLayout,
      ViewFlipper homeSearchContent, TextView label, LRecyclerView productRecommendView,
      LRecyclerView productRecyclerView, CustomImageView searchIcon, LinearLayout searchView,
      TextView sologTxt, TextView sologTxtValue, TextView titleLogo, RelativeLayout titleView,
      CustomImageView topHeaderBanner, TextView tvSearch, RelativeLayout userHeaderView,
      RelativeLayout vipCardView) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.headerLayout = headerLayout;
    this.homeSearchContent = homeSearchContent;
    this.label = label;
    this.productRecommendView = productRecommendView;
    this.productRecyclerView = productRecyclerView;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.sologTxt = sologTxt;
    this.sologTxtValue = sologTxtValue;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topHeaderBanner = topHeaderBanner;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
    this.vipCardView = vipCardView;
  }

  @NonNull
  public static ActivityNewlyedZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the plain entry point, using the app-wide default component; the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewlyedZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not resolved
    // against a parent, and the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityNewlyedZoneBinding>inflateInternal(inflater, R.layout.activity_newlyed_zone, null, false, component);
  }

  @NonNull
  public static ActivityNewlyedZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be built from the XML; with attachToRoot
    // true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent with the given binding component.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewlyedZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewlyedZoneBinding>inflateInternal(inflater, R.layout.activity_newlyed_zone, root, attachToRoot, component);
  }

  /**
   * The view must already be inflated from activity_newlyed_zone, because the lookup uses that
   * layout id; no views are created.
   */
  public static ActivityNewlyedZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNewlyedZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityNewlyedZoneBinding)bind(component, view, R.layout.activity_newlyed_zone);
  }
}
