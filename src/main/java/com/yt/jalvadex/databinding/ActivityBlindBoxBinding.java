/*
 * Gives typed access to the views of the activity_blind_box layout through nineteen final fields,
 * among them an AppBarLayout with a CollapsingToolbarLayout, a MagicIndicator, a ViewPager and a
 * ViewFlipper. A concrete subclass sets every field once through the protected constructor, and
 * the root view itself has no field here. The static inflate methods build the tree from the
 * layout resource and the bind methods wrap an existing one. Overloads lacking a component fetch
 * DataBindingUtil's default and forward it.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBlindBoxBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final LinearLayout hotChildLayout;

  @NonNull
  public final AdvanceHorizontalScrollView hotListScrollView;

  @NonNull
  public final CustomImageView listFlagImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final TextView titleLogo;

  @NonNull
  public final RelativeLayout titleViewLayout;

  @NonNull
  public final CustomImageView topBannerImage;

  @NonNull
  public final CustomImageView topHeaderBannerImage;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Matching is by position only: five arguments are CustomImageView, four are TextView and two
   * each are LinearLayout and RelativeLayout, so swapping two of one type still compiles but binds
   * the wrong view.
   */
  protected ActivityBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backImage, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ViewFlipper viewFlipper, LinearLayout hotChildLayout,
      AdvanceHorizontalScrollView hotListScrollView, CustomImageView listFlagImage,
      MagicIndicator magicIndicator, RelativeLayout headerLayout, TextView ruleButton,
      CustomImageView searchIcon, LinearLayout searchViewLayout, TextView serviceButton,
      TextView titleLogo, RelativeLayout titleViewLayout, CustomImageView topBannerImage,
      CustomImageView topHeaderBannerImage, TextView searchText, ViewPager viewPager) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the fields are assigned only after
    // super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.viewFlipper = viewFlipper;
    this.hotChildLayout = hotChildLayout;
    this.hotListScrollView = hotListScrollView;
    this.listFlagImage = listFlagImage;
    this.magicIndicator = magicIndicator;
    this.headerLayout = headerLayout;
    this.ruleButton = ruleButton;
    this.searchIcon = searchIcon;
    this.searchViewLayout = searchViewLayout;
    this.serviceButton = serviceButton;
    this.titleLogo = titleLogo;
    this.titleViewLayout = titleViewLayout;
    this.topBannerImage = topBannerImage;
    this.topHeaderBannerImage = topHeaderBannerImage;
    this.searchText = searchText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and returns an unattached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_blind_box; with a non-null parent and attachToParent false, the
    // parent supplies layout params but the root is not added to it.
    return ViewDataBinding.<ActivityBlindBoxBinding>inflateInternal(inflater, R.layout.activity_blind_box, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlindBoxBinding>inflateInternal(inflater, R.layout.activity_blind_box, null, false, component);
  }

  public static ActivityBlindBoxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the cast throws ClassCastException if it
    // is of another class.
    return (ActivityBlindBoxBinding)bind(component, view, R.layout.activity_blind_box);
  }
}
