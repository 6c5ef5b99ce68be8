/*
 * Typed view holder for the activity_unlimited_repurchase layout, exposing thirteen of its views
 * as public final fields: an app bar, a ViewPager and a MagicIndicator, banner images, title bar
 * parts and search box parts. The generated subclass finds these views in the inflated tree and
 * passes them to the protected constructor in its declared parameter order. Static bind and
 * inflate overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to the component overloads. Those overloads call the inherited bind or inflateInternal
 * with this layout id and cast the result.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUnlimitedRepurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  /**
   * A ViewFlipper filled from the view with id home_search_content_txt, so the field name does not
   * match the id.
   */
  @NonNull
  public final ViewFlipper homeSearchContent;

  @NonNull
  public final MagicIndicator magicIndicator;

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
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout userHeaderView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical order of field name, not layout order, and the subclass must
   * match this order exactly. Swapped views of the same type, such as the four CustomImageViews,
   * would compile and bind to the wrong fields.
   */
  protected ActivityUnlimitedRepurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CustomImageView backIv,
      ViewFlipper homeSearchContent, MagicIndicator magicIndicator, CustomImageView searchIcon,
      LinearLayout searchView, TextView titleLogo, RelativeLayout titleView,
      CustomImageView topBanner, CustomImageView topHeaderBanner, TextView tvSearch,
      RelativeLayout userHeaderView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.homeSearchContent = homeSearchContent;
    this.magicIndicator = magicIndicator;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
    this.viewPager = viewPager;
  }

  public static ActivityUnlimitedRepurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlimitedRepurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_unlimited_repurchase tree for
    // the cast to this type to hold.
    return (ActivityUnlimitedRepurchaseBinding)bind(component, view, R.layout.activity_unlimited_repurchase);
  }

  @NonNull
  public static ActivityUnlimitedRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnlimitedRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlimitedRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityUnlimitedRepurchaseBinding)inflateInternal(inflater, R.layout.activity_unlimited_repurchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnlimitedRepurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is not attached to any parent; the caller must add getRoot() to the view
    // hierarchy itself.
    return (ActivityUnlimitedRepurchaseBinding)inflateInternal(inflater, R.layout.activity_unlimited_repurchase, null, false, component);
  }
}
