/*
 * Exposes the views of the frag_order_child layout as typed, final fields, with static factories
 * to inflate or wrap that layout. Every inflate overload ends in inflateInternal with
 * R.layout.frag_order_child, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The abstract
 * class holds no binding logic; a subclass supplies the views to the protected constructor in its
 * declared order.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.statistical.tracker.widget.AdvanceNestedScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class FragOrderChildBinding extends ViewDataBinding {

 @NonNull
 public final ProgressBar loadMoreBar;

 @NonNull
 public final TextView loadMoreTv;

 @NonNull
 public final LinearLayout loadMoreView;

 @NonNull
 public final TextView notDataContent;

 @NonNull
 public final CustomImageView notDataIcon;

 @NonNull
 public final TextView notDataRefresh;

 @NonNull
 public final LinearLayout notDataView;

 @NonNull
 public final LRecyclerView orderRecyclerView;

 @NonNull
 public final CustomImageView recommendLabel;

 @NonNull
 public final LRecyclerView recommendRecyclerView;

 @NonNull
 public final LinearLayout recommendView;

 /**
  * This is the layout's root view, so the subclass fills it from slot 0 rather than from an id
  * lookup.
  */
 @NonNull
 public final AdvanceNestedScrollView rootScrollView;

 /**
  * There are three TextView, three LinearLayout, two LRecyclerView and two CustomImageView
  * parameters. Swapping two of the same type still compiles but binds the wrong view, so keep the
  * order in step with the subclass.
  */
 protected FragOrderChildBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 ProgressBar loadMoreBar,
                                 TextView loadMoreTv,
                                 LinearLayout loadMoreView,
                                 TextView notDataContent,
                                 CustomImageView notDataIcon,
                                 TextView notDataRefresh,
                                 LinearLayout notDataView,
                                 LRecyclerView orderRecyclerView,
                                 CustomImageView recommendLabel,
                                 LRecyclerView recommendRecyclerView,
                                 LinearLayout recommendView,
                                 AdvanceNestedScrollView rootScrollView) {
   // _localFieldCount sizes the parent's table of observed fields; the subclass shown passes 0.
   super(_bindingComponent, _root, _localFieldCount);
   this.loadMoreBar = loadMoreBar;
   this.loadMoreTv = loadMoreTv;
   this.loadMoreView = loadMoreView;
   this.notDataContent = notDataContent;
   this.notDataIcon = notDataIcon;
   this.notDataRefresh = notDataRefresh;
   this.notDataView = notDataView;
   this.orderRecyclerView = orderRecyclerView;
   this.recommendLabel = recommendLabel;
   this.recommendRecyclerView = recommendRecyclerView;
   this.recommendView = recommendView;
   this.rootScrollView = rootScrollView;
 }

 @NonNull
 public static FragOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
   // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   // false, so the root comes back detached.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static FragOrderChildBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Keeps the caller's parent and attach flag and only adds the default component.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static FragOrderChildBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // inflateInternal inflates frag_order_child under root and returns its binding, typed by the
   // explicit type argument.
   return ViewDataBinding.<FragOrderChildBinding>inflateInternal(inflater, R.layout.frag_order_child, root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static FragOrderChildBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return ViewDataBinding.<FragOrderChildBinding>inflateInternal(inflater, R.layout.frag_order_child, null, false, component);
 }

 public static FragOrderChildBinding bind(@NonNull View view) {
   // Wraps a view already inflated from frag_order_child, using the default component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static FragOrderChildBinding bind(@NonNull View view, @Nullable Object component) {
   // The cast is valid only when view came from frag_order_child, because that layout id decides
   // which binding the library builds.
   return (FragOrderChildBinding)ViewDataBinding.bind(component, view, R.layout.frag_order_child);
 }
}
