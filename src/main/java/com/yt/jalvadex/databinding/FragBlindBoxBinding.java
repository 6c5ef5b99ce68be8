/*
 * Gives typed access to the views of the frag_blind_box layout. These are a RelativeLayout root,
 * an LRecyclerView, and a LinearLayout with an icon and two TextViews. The shorter inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those pass R.layout.frag_blind_box to ViewDataBinding and cast the result to this abstract type.
 * The concrete subclass hands the located views to the protected constructor in a fixed order, and
 * callers then use the final fields instead of findViewById.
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

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class FragBlindBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final CustomImageView iconImage;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final LinearLayout notDataView;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Two parameters are TextViews, so swapping contentText and refreshText would still compile and
   * run while each field pointed at the other's view.
   */
  protected FragBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, CustomImageView iconImage, TextView refreshText, LinearLayout notDataView,
      LRecyclerView recyclerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.refreshText = refreshText;
    this.notDataView = notDataView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragBlindBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachToRoot leave the tree unattached, so the caller adds
    // getRoot() to a container itself.
    return (FragBlindBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_blind_box, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // An explicit type argument replaces the cast used in the two-argument overload; the layout id
    // and arguments pass through unchanged.
    return ViewDataBinding.<FragBlindBoxBinding>inflateInternal(inflater, R.layout.frag_blind_box, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragBlindBoxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding made for R.layout.frag_blind_box is a FragBlindBoxBinding.
    return (FragBlindBoxBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_blind_box);
  }
}
