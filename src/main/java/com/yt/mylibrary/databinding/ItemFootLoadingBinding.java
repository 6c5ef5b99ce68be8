/*
 * Holds typed references to a RelativeLayout, a ProgressBar and a TextView from one layout. Static
 * factories either bind an existing view tree or inflate the layout named by
 * ResourceIds.WideIds.itemFootLoading. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding's bind or
 * inflateInternal, and the result is cast to this type.
 */
package com.yt.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFootLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  /**
   * The three views arrive already located, so each final field is assigned exactly once here.
   */
  protected ItemFootLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootContainer, ProgressBar progressBar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  public static ItemFootLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding, so a view inflated from another layout fails
    // this cast.
    return (ItemFootLoadingBinding)bind(component, view, com.yt.mylibrary.ResourceIds.WideIds.itemFootLoading);
  }

  @NonNull
  public static ItemFootLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFootLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFootLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root that parent's layout parameters
    // without adding it. Whatever holds the view is then responsible for attaching it later.
    return (ItemFootLoadingBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.itemFootLoading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFootLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFootLoadingBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.itemFootLoading, null, false, component);
  }
}
