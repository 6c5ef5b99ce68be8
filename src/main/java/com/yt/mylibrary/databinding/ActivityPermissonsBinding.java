/*
 * Abstract binding for a layout that exposes no view fields. Its static factories either bind an
 * existing view tree or inflate the layout named by ResourceIds.WideIds.activityPermissons.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Every path
 * ends in ViewDataBinding's bind or inflateInternal, and the result is cast to this type.
 */
package com.yt.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissonsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this type offers callers no views.
   */
  protected ActivityPermissonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityPermissonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the concrete class from the layout id, so the cast succeeds only when view
    // was inflated from that layout.
    return (ActivityPermissonsBinding)bind(component, view, com.yt.mylibrary.ResourceIds.WideIds.activityPermissons);
  }

  @NonNull
  public static ActivityPermissonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPermissonsBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.activityPermissons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPermissonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached.
    return (ActivityPermissonsBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.activityPermissons, null, false, component);
  }
}
