/*
 * Declares typed, non-null handles to the views of R.layout.activity_exchange_list and the entry
 * points that produce a binding for that layout. A concrete subclass finds the views and passes
 * them to the protected constructor, which stores each one in its matching final field. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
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
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Abstract because rebinding is left to a subclass; this class only holds the views and the
 * factory methods.
 */
public abstract class ActivityExchangeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final MediumBoldTextView balanceTv;

  /**
   * The list and header views are typed to classes from the com.yt.mylibrary package, so a layout
   * change must keep these exact classes or the subclass's casts will fail.
   */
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
  public final TextView titleLogo;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * topBanner is a CustomImageView here, while the gift-list binding has a field of the same name
   * typed FrameLayout; code shared between the two screens cannot treat them alike.
   */
  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final LinearLayout userHeaderView;

  @NonNull
  public final LinearLayout userInfoView;

  @NonNull
  public final RelativeLayout vipCardView;

  /**
   * The parameters are in alphabetical order of field names, and a subclass must pass the views in
   * exactly this order. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, RelativeLayout allView, AppBarLayout appbarLayout, CustomImageView backIv,
      MediumBoldTextView balanceTv, LRecyclerView categoryListView, LinearLayout emptyView,
      TextView exchangeTv, RelativeLayout exchangeView, TextView goIntegral,
      LinearLayout headerLayout, TextView integralTv, RelativeLayout integralView, TextView label,
      LinearLayout magicIndicatorView, CustomImageView saleIcon, TextView saleTv,
      RelativeLayout saleView, TextView titleLogo, RelativeLayout titleView,
      CustomImageView topBanner, LinearLayout userHeaderView, LinearLayout userInfoView,
      RelativeLayout vipCardView) {
    // The base class is set up before any field is assigned, so the view fields are not yet set
    // while its constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.allView = allView;
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.categoryListView = categoryListView;
    this.emptyView = emptyView;
    this.exchangeTv = exchangeTv;
    this.exchangeView = exchangeView;
    this.goIntegral = goIntegral;
    this.headerLayout = headerLayout;
    this.integralTv = integralTv;
    this.integralView = integralView;
    this.label = label;
    this.magicIndicatorView = magicIndicatorView;
    this.saleIcon = saleIcon;
    this.saleTv = saleTv;
    this.saleView = saleView;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.userHeaderView = userHeaderView;
    this.userInfoView = userInfoView;
    this.vipCardView = vipCardView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: with no parent and no attach, it goes through the component overload below
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here. When attachToRoot is true, the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityExchangeListBinding>inflateInternal(inflater, R.layout.activity_exchange_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<ActivityExchangeListBinding>inflateInternal(inflater, R.layout.activity_exchange_list, null, false, component);
  }

  public static ActivityExchangeListBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind lookup for this layout id is cast to this type.
    return (ActivityExchangeListBinding)bind(component, view, R.layout.activity_exchange_list);
  }
}
