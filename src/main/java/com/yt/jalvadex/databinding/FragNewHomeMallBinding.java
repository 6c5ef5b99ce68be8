/*
 * Exposes each view with an id in the frag_new_home_mall layout as a typed final field, so callers
 * reach the views without findViewById. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Either way a
 * generated subclass finds the views and passes them to the protected constructor here. The
 * overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every entry point ends in one of two library calls.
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
 * Abstract, so a concrete subclass must locate the views; the static methods below return such an
 * instance.
 */
@SuppressWarnings("unchecked")
public abstract class FragNewHomeMallBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps pointing at the views
   * of the tree it was built for. A second inflate yields a new binding with new views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView bgSearchView;

  @NonNull
  public final FrameLayout centerHeaderView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout functionView;

  @NonNull
  public final LinearLayout homeBanner1;

  @NonNull
  public final CustomImageView homeBanner1Icon1;

  @NonNull
  public final CustomImageView homeBanner1Icon2;

  @NonNull
  public final CustomImageView homeBanner2;

  @NonNull
  public final CustomImageView homeBanner3;

  @NonNull
  public final CustomImageView homeBanner4;

  /**
   * Typed as ViewFlipper, not TextView, so its content changes by adding or flipping child views,
   * not by setting text on this field.
   */
  @NonNull
  public final ViewFlipper homeSearchContentTxt;

  @NonNull
  public final CustomImageView ivGoBuy;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout promoBanner;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final View searchIconLine;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout titleTopView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout userHeaderView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomImageView yearHomeBanner;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. A subclass must pass each view in exactly this order, because neighbouring parameters
   * often share a type and a swap would still compile. _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FragNewHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView bgSearchView, FrameLayout centerHeaderView,
      CoordinatorLayout coordinatorLayout, LinearLayout functionView, LinearLayout homeBanner1,
      CustomImageView homeBanner1Icon1, CustomImageView homeBanner1Icon2,
      CustomImageView homeBanner2, CustomImageView homeBanner3, CustomImageView homeBanner4,
      ViewFlipper homeSearchContentTxt, CustomImageView ivGoBuy, MagicIndicator magicIndicator,
      LinearLayout promoBanner, CustomImageView searchIcon, View searchIconLine,
      LinearLayout searchView, LinearLayout titleTopView, LinearLayout titleView,
      CustomImageView topBanner, CustomImageView topHeaderBanner, TextView tvPromoText,
      TextView tvSearch, RelativeLayout userHeaderView, ViewPager viewPager,
      CustomImageView yearHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgSearchView = bgSearchView;
    this.centerHeaderView = centerHeaderView;
    this.coordinatorLayout = coordinatorLayout;
    this.functionView = functionView;
    this.homeBanner1 = homeBanner1;
    this.homeBanner1Icon1 = homeBanner1Icon1;
    this.homeBanner1Icon2 = homeBanner1Icon2;
    this.homeBanner2 = homeBanner2;
    this.homeBanner3 = homeBanner3;
    this.homeBanner4 = homeBanner4;
    this.homeSearchContentTxt = homeSearchContentTxt;
    this.ivGoBuy = ivGoBuy;
    this.magicIndicator = magicIndicator;
    this.promoBanner = promoBanner;
    this.searchIcon = searchIcon;
    this.searchIconLine = searchIconLine;
    this.searchView = searchView;
    this.titleTopView = titleTopView;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.tvPromoText = tvPromoText;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
    this.viewPager = viewPager;
    this.yearHomeBanner = yearHomeBanner;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes from the XML are not
   * applied. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragNewHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root at once. In either case the returned
   * fields refer to views inside the newly inflated tree.
   */
  @NonNull
  public static FragNewHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from frag_new_home_mall, such as a fragment's root, instead of
   * inflating a second copy.
   */
  public static FragNewHomeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false here gives the same result as the one-argument inflate, but with a
   * caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static FragNewHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragNewHomeMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_new_home_mall, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragNewHomeMallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragNewHomeMallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_new_home_mall, root, attachToRoot, component);
  }

  /**
   * The lookup goes through the layout id, so the view must be the root of frag_new_home_mall for
   * the result to be this type.
   */
  @Deprecated
  public static FragNewHomeMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragNewHomeMallBinding)bind(component, view, R.layout.frag_new_home_mall);
  }
}
