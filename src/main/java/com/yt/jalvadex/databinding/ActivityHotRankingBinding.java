/*
 * Typed binding for the activity_hot_ranking layout, exposing twelve views: app bar, back icon,
 * search flipper and container, search icon and text, ranking list, title text and bar, two
 * banners and a header container. A concrete subclass supplies the views through the protected
 * constructor, which stores them in final public fields. Every static inflate overload reaches
 * inflateInternal with R.layout.activity_hot_ranking. The bind overloads cast the result of
 * ViewDataBinding.bind for an existing view of that layout. Where no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class ActivityHotRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final ViewFlipper searchFlipper;

  /**
   * The ranking list is an LRecyclerView from the shared widget library, not a plain RecyclerView,
   * so adapter and refresh calls go through that type.
   */
  @NonNull
  public final LRecyclerView rankingList;

  @NonNull
  public final CustomImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Typed as MediumBoldTextView, so the matching layout element must be that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final CustomImageView topBanner;

  @NonNull
  public final CustomImageView topHeaderBanner;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout userHeaderView;

  /**
   * Views arrive by position. Several parameters share a type, such as the four CustomImageViews
   * and two RelativeLayouts, so a reordering would compile yet bind the wrong views.
   */
  protected ActivityHotRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView backIv, ViewFlipper searchFlipper,
      LRecyclerView rankingList, CustomImageView searchIcon, LinearLayout searchView,
      MediumBoldTextView titleText, RelativeLayout titleView, CustomImageView topBanner,
      CustomImageView topHeaderBanner, TextView searchText, RelativeLayout userHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.searchFlipper = searchFlipper;
    this.rankingList = rankingList;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleText = titleText;
    this.titleView = titleView;
    this.topBanner = topBanner;
    this.topHeaderBanner = topHeaderBanner;
    this.searchText = searchText;
    this.userHeaderView = userHeaderView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityHotRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, attachToRoot chooses between adding the view to root and taking only layout
   * parameters from it.
   */
  @NonNull
  public static ActivityHotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component, which may be null, with this layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityHotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotRankingBinding>inflateInternal(inflater, R.layout.activity_hot_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotRankingBinding>inflateInternal(inflater, R.layout.activity_hot_ranking, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component instead of inflating
   * a new one.
   */
  public static ActivityHotRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotRankingBinding)bind(component, view, R.layout.activity_hot_ranking);
  }
}
