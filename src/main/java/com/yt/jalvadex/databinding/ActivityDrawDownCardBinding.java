/*
 * Holds typed references to the eleven views of the activity_draw_down_card layout, each passed
 * into the protected constructor and stored once in a public final field. The static factories
 * follow the same path as the pay card binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all paths end in inflateInternal or the inherited
 * bind with R.layout.activity_draw_down_card.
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

public abstract class ActivityDrawDownCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView topImage;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LRecyclerView listRecycler;

  @NonNull
  public final CustomImageView rightImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Views arrive by position in field order, so the concrete subclass must pass them in this exact
   * sequence. Reordering where neighbouring types match would silently swap fields.
   */
  protected ActivityDrawDownCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomImageView topImage, ViewFlipper noticeFlipper,
      TextView titleText, LRecyclerView listRecycler, CustomImageView rightImage,
      LinearLayout infoLayout, TextView subtitleText, RelativeLayout contentLayout,
      TextView footerText, RelativeLayout footerLayout) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields and must be passed before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topImage = topImage;
    this.noticeFlipper = noticeFlipper;
    this.titleText = titleText;
    this.listRecycler = listRecycler;
    this.rightImage = rightImage;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ActivityDrawDownCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawDownCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root element's layout_ attributes unapplied
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityDrawDownCardBinding>inflateInternal(inflater, R.layout.activity_draw_down_card, null, false, component);
  }

  @NonNull
  public static ActivityDrawDownCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawDownCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityDrawDownCardBinding>inflateInternal(inflater, R.layout.activity_draw_down_card, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_draw_down_card layout, because that layout
   * id decides which binding class is built.
   */
  public static ActivityDrawDownCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawDownCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawDownCardBinding)bind(component, view, R.layout.activity_draw_down_card);
  }
}
