/*
 * Declares typed, non-null handles to the views of R.layout.activity_give_gifts_list and static
 * ways to produce a binding for that layout. A subclass supplies the views through the protected
 * constructor, which stores each in a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, every bind overload ends in
 * ViewDataBinding.bind, and the overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because rebinding is left to a subclass; this class only holds the views and the
 * factory methods.
 */
public abstract class ActivityGiveGiftsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final RelativeLayout exchangeView;

  @NonNull
  public final TextView goIntegral;

  /**
   * homeSearchContentTxt is a ViewFlipper, not a text view, despite its name, so text setters do
   * not apply to it.
   */
  @NonNull
  public final ViewFlipper homeSearchContentTxt;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final RelativeLayout integralView;

  /**
   * magicIndicator comes from the net.lucode.hackware.magicindicator library, while
   * magicIndicatorView is a plain LinearLayout; they are separate views.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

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

  /**
   * topBanner is a FrameLayout here, while the image sits in topBannerImg; the exchange-list
   * binding uses the same name topBanner for a CustomImageView.
   */
  @NonNull
  public final FrameLayout topBanner;

  @NonNull
  public final CustomImageView topBannerImg;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout userHeaderView;

  /**
   * The ViewPager and the MagicIndicator are handed out as separate views; connecting them is left
   * to code outside this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * There are 26 view parameters in alphabetical order of field names; a subclass must pass the
   * views in exactly this order, or a cast there fails or the wrong view lands in a field.
   */
  protected ActivityGiveGiftsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTv, RelativeLayout allView, AppBarLayout appbarLayout,
      CustomImageView backIv, CoordinatorLayout coordinatorLayout, LinearLayout emptyView,
      TextView exchangeTv, RelativeLayout exchangeView, TextView goIntegral,
      ViewFlipper homeSearchContentTxt, TextView integralTv, RelativeLayout integralView,
      MagicIndicator magicIndicator, LinearLayout magicIndicatorView, CustomImageView saleIcon,
      TextView saleTv, RelativeLayout saleView, CustomImageView searchIcon,
      LinearLayout searchView, TextView titleLogo, RelativeLayout titleView, FrameLayout topBanner,
      CustomImageView topBannerImg, TextView tvSearch, LinearLayout userHeaderView,
      ViewPager viewPager) {
    // The base class is set up first, so the view fields are still unset while its constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.allView = allView;
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.exchangeTv = exchangeTv;
    this.exchangeView = exchangeView;
    this.goIntegral = goIntegral;
    this.homeSearchContentTxt = homeSearchContentTxt;
    this.integralTv = integralTv;
    this.integralView = integralView;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorView = magicIndicatorView;
    this.saleIcon = saleIcon;
    this.saleTv = saleTv;
    this.saleView = saleView;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topBannerImg = topBannerImg;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGiveGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, it defers to the component overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiveGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiveGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here. When attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityGiveGiftsListBinding>inflateInternal(inflater, R.layout.activity_give_gifts_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiveGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // into a container itself.
    return ViewDataBinding.<ActivityGiveGiftsListBinding>inflateInternal(inflater, R.layout.activity_give_gifts_list, null, false, component);
  }

  public static ActivityGiveGiftsListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiveGiftsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's lookup for this layout id is cast to this type.
    return (ActivityGiveGiftsListBinding)bind(component, view, R.layout.activity_give_gifts_list);
  }
}
