/*
 * Gives typed access to the views of the activity_blind_box_detail layout through one final field
 * per view, each set once by the protected constructor that a concrete subclass calls. The views
 * range from inputs and text labels to an AppBarLayout with a CollapsingToolbarLayout, an
 * LRecyclerView, a ViewFlipper, an appcompat Toolbar and two banner widgets. The inflate methods
 * build the tree from the layout resource and the bind methods wrap an existing tree. Overloads
 * without a component pass DataBindingUtil's default component on, so each path ends in
 * inflateInternal or bind.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.xbanner.XBannerViewPager;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.xbanner.CustomXBanner;
import com.yt.jalvadex.R;

public abstract class ActivityBlindBoxDetailBinding extends ViewDataBinding {
  /**
   * The three EditText fields sit far apart among the constructor's view arguments (inputText
   * first, codeInput sixteenth, passwordInput thirty-first), so check their positions before
   * changing any input.
   */
  @NonNull
  public final EditText inputText;

  /**
   * firstText is one of fifteen TextView fields and coverImage one of nine CustomImageView fields;
   * none is typed more narrowly, so the type alone never tells two of them apart.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final CustomImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomImageView bannerImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout drawLayout;

  @NonNull
  public final RelativeLayout ruleLayout;

  @NonNull
  public final CustomImageView shareImage;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * A ViewFlipper shows one child at a time and can cycle through its children automatically.
   */
  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * The same tracker-package scroll view type that the blind box screen holds as
   * hotListScrollView.
   */
  @NonNull
  public final AdvanceHorizontalScrollView tagScrollView;

  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CustomImageView iconImage;

  @NonNull
  public final CustomImageView logoImage;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomImageView avatarImage;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Comes from the xbanner library, while xBanner below is the app's own CustomXBanner; the two
   * are separate fields set from separate arguments.
   */
  @NonNull
  public final XBannerViewPager bannerPager;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout navLayout;

  /**
   * This is androidx.appcompat's Toolbar, the type AppCompatActivity.setSupportActionBar accepts,
   * not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomXBanner xBanner;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView valueText;

  /** The box's brand header: shop logo, round status text and badge, round dates. */
  @NonNull
  public final CustomImageView shopThumb;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CustomImageView columnStatus;

  @NonNull
  public final TextView tvColumnDate;

  /**
   * All 52 views are matched by position, so any subclass's super call must list them in exactly
   * this order. Many neighbours share a type (TextView, CustomImageView, RelativeLayout,
   * LinearLayout, EditText). A swapped pair of those still compiles but binds the wrong view, so
   * reorder only together with the caller. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ActivityBlindBoxDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputText, TextView firstText, CustomImageView coverImage,
      TextView priceText, RelativeLayout headerLayout, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, CustomImageView bannerImage, TextView nameText,
      RelativeLayout bottomLayout, TextView countText, TextView timeText, RelativeLayout drawLayout,
      RelativeLayout ruleLayout, CustomImageView shareImage, EditText codeInput, TextView moreText,
      RelativeLayout listLayout, TextView descText, RelativeLayout contentLayout,
      RelativeLayout footerLayout, View divider, LinearLayout tabLayout, ViewFlipper noticeFlipper,
      LinearLayout bottomBar, AdvanceHorizontalScrollView tagScrollView, CustomImageView backImage,
      RelativeLayout topLayout, CustomImageView iconImage, CustomImageView logoImage,
      EditText passwordInput, TextView titleText, RelativeLayout emptyLayout,
      LRecyclerView recyclerView, RelativeLayout loadingLayout, TextView subtitleText,
      CustomImageView avatarImage, LinearLayout sideLayout, LinearLayout actionLayout,
      XBannerViewPager bannerPager, LinearLayout filterLayout, TextView tipText,
      RelativeLayout navLayout, Toolbar toolbar, CustomXBanner xBanner, TextView labelText,
      TextView hintText, LinearLayout buttonLayout, TextView valueText, CustomImageView shopThumb,
      TextView tvStatus, CustomImageView columnStatus, TextView tvColumnDate) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged; the view fields are set only
    // after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name; since every field is
    // final, a binding's views cannot be swapped later, and a different tree needs a new binding.
    this.inputText = inputText;
    this.firstText = firstText;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.headerLayout = headerLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.bannerImage = bannerImage;
    this.nameText = nameText;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.timeText = timeText;
    this.drawLayout = drawLayout;
    this.ruleLayout = ruleLayout;
    this.shareImage = shareImage;
    this.codeInput = codeInput;
    this.moreText = moreText;
    this.listLayout = listLayout;
    this.descText = descText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.noticeFlipper = noticeFlipper;
    this.bottomBar = bottomBar;
    this.tagScrollView = tagScrollView;
    this.backImage = backImage;
    this.topLayout = topLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.sideLayout = sideLayout;
    this.actionLayout = actionLayout;
    this.bannerPager = bannerPager;
    this.filterLayout = filterLayout;
    this.tipText = tipText;
    this.navLayout = navLayout;
    this.toolbar = toolbar;
    this.xBanner = xBanner;
    this.labelText = labelText;
    this.hintText = hintText;
    this.buttonLayout = buttonLayout;
    this.valueText = valueText;
    this.shopThumb = shopThumb;
    this.tvStatus = tvStatus;
    this.columnStatus = columnStatus;
    this.tvColumnDate = tvColumnDate;
  }

  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes no parent and so returns a root not
    // attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_blind_box_detail; when parent is non-null and attachToParent is
    // true, the returned binding's root is already added to parent.
    return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater, R.layout.activity_blind_box_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and its own layout_
    // attributes are not turned into LayoutParams.
    return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater, R.layout.activity_blind_box_detail, null, false, component);
  }

  public static ActivityBlindBoxDetailBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindBoxDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another class.
    return (ActivityBlindBoxDetailBinding)bind(component, view, R.layout.activity_blind_box_detail);
  }
}
