/*
 * Holds typed, final references to twelve views of the activity_week_ranking layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind. The constructor is protected, so
 * instances come only through those paths, with a subclass supplying each view in parameter order.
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
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Abstract holder: a subclass locates the views and passes them up, so each field is only as
 * correct as the slot chosen for it there.
 */
public abstract class ActivityWeekRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final ViewFlipper homeSearchFlipper;

  @NonNull
  public final LRecyclerView rankingRecyclerView;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final MediumBoldTextView titleLogo;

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
   * Several parameters share a type (four CustomImageView, two RelativeLayout), so a swapped
   * argument would still compile but bind the wrong view; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityWeekRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView backImage, ViewFlipper homeSearchFlipper,
      LRecyclerView rankingRecyclerView, CustomImageView searchIcon, LinearLayout searchView,
      MediumBoldTextView titleLogo, RelativeLayout titleView, CustomImageView topBanner,
      CustomImageView topHeaderBanner, TextView tvSearch, RelativeLayout userHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.homeSearchFlipper = homeSearchFlipper;
    this.rankingRecyclerView = rankingRecyclerView;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleLogo = titleLogo;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.tvSearch = tvSearch;
    this.userHeaderView = userHeaderView;
  }

  @NonNull
  public static ActivityWeekRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the default component, then goes through the two-argument overload below, which
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and null gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id decides which layout is built and which
    // binding class comes back.
    return ViewDataBinding.<ActivityWeekRankingBinding>inflateInternal(inflater, R.layout.activity_week_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekRankingBinding>inflateInternal(inflater, R.layout.activity_week_ranking, null, false, component);
  }

  public static ActivityWeekRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this
    // class.
    return (ActivityWeekRankingBinding)bind(component, view, R.layout.activity_week_ranking);
  }
}
