/*
 * Exposes the views of the frag_new_year layout as typed, final fields and offers static ways to
 * get a binding for that layout. Each factory overload ends in one of two library calls:
 * inflateInternal, which inflates R.layout.frag_new_year and binds the new tree, or
 * ViewDataBinding.bind, which wraps a tree that is already inflated. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and pass it along, so they use whatever
 * default the app has registered. The abstract type holds no binding logic; a concrete subclass
 * collects the views and hands them to the protected constructor.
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

public abstract class FragNewYearBinding extends ViewDataBinding {

 @NonNull
 public final AppBarLayout appBarLayout;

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
 public final ViewFlipper homeSearchContentFlipper;

 @NonNull
 public final MagicIndicator magicIndicator;

 @NonNull
 public final CustomImageView searchIcon;

 @NonNull
 public final LinearLayout searchView;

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

 @NonNull
 public final CustomImageView yearHomeBanner;

 @NonNull
 public final CustomImageView yearUserVip;

 /**
  * The parameter order must match what the subclass passes. Same-typed parameters still compile if
  * swapped, so a reorder would silently put the wrong view in a field. There are nine
  * CustomImageView parameters, so this is easy to get wrong.
  */
 protected FragNewYearBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              AppBarLayout appBarLayout,
                              LinearLayout functionView,
                              LinearLayout homeBanner1,
                              CustomImageView homeBanner1Icon1,
                              CustomImageView homeBanner1Icon2,
                              CustomImageView homeBanner2,
                              CustomImageView homeBanner3,
                              ViewFlipper homeSearchContentFlipper,
                              MagicIndicator magicIndicator,
                              CustomImageView searchIcon,
                              LinearLayout searchView,
                              RelativeLayout titleView,
                              CustomImageView topBanner,
                              CustomImageView topHeaderBanner,
                              TextView tvSearch,
                              RelativeLayout userHeaderView,
                              ViewPager viewPager,
                              CustomImageView yearHomeBanner,
                              CustomImageView yearUserVip) {
   // _localFieldCount tells the parent how many observable fields it must track; the subclass
   // shown passes 0.
   super(_bindingComponent, _root, _localFieldCount);
   this.appBarLayout = appBarLayout;
   this.functionView = functionView;
   this.homeBanner1 = homeBanner1;
   this.homeBanner1Icon1 = homeBanner1Icon1;
   this.homeBanner1Icon2 = homeBanner1Icon2;
   this.homeBanner2 = homeBanner2;
   this.homeBanner3 = homeBanner3;
   this.homeSearchContentFlipper = homeSearchContentFlipper;
   this.magicIndicator = magicIndicator;
   this.searchIcon = searchIcon;
   this.searchView = searchView;
   this.titleView = titleView;
   this.topBanner = topBanner;
   this.topHeaderBanner = topHeaderBanner;
   this.tvSearch = tvSearch;
   this.userHeaderView = userHeaderView;
   this.viewPager = viewPager;
   this.yearHomeBanner = yearHomeBanner;
   this.yearUserVip = yearUserVip;
 }

 @NonNull
 public static FragNewYearBinding inflate(@NonNull LayoutInflater inflater) {
   // Routes through the two-argument overload, which passes a null parent and attachToRoot false.
   // The returned root is therefore detached, and its own layout params are not resolved against
   // any parent.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FragNewYearBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Keeps the caller's parent and flag. With attachToRoot true the inflated view is added to
   // root; with false, root only supplies layout params.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragNewYearBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // inflateInternal inflates frag_new_year under the given parent and returns the binding for its
   // root, typed by the explicit type argument.
   return ViewDataBinding.<FragNewYearBinding>inflateInternal(inflater, R.layout.frag_new_year, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static FragNewYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
   // Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
   return ViewDataBinding.<FragNewYearBinding>inflateInternal(inflater, R.layout.frag_new_year, null, false, component);
 }

 public static FragNewYearBinding bind(@NonNull View view) {
   // Wraps a view already inflated from frag_new_year instead of inflating a new one, again using
   // the default component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static FragNewYearBinding bind(@NonNull View view, @Nullable Object component) {
   // The layout id tells the library which binding class to build, so the cast holds only when
   // view really came from frag_new_year.
   return (FragNewYearBinding)ViewDataBinding.bind(component, view, R.layout.frag_new_year);
 }
}
