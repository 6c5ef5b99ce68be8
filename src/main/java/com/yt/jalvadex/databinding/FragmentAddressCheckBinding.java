/*
 * Declares the typed binding for R.layout.fragment_address_check, exposing its single
 * LRecyclerView field, and provides static factories. The inflate overloads that take no component
 * fill in DataBindingUtil's default component and end in inflateInternal with this layout id. bind
 * maps a view that is already inflated, and each factory returns the subclass as this abstract
 * type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class FragmentAddressCheckBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * A subclass supplies the view mapped from the layout; the field is final, so it is fixed for
   * this binding's lifetime.
   */
  protected FragmentAddressCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAddressCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** The fragment's form: inflated for its container, not attached (the fragment adds the root). */
  @NonNull
  public static FragmentAddressCheckBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container) {
    // Delegates with attachToRoot false, so the default component is used and container serves
    // only to supply layout params.
    return inflate(inflater, container, false);
  }

  @Deprecated
  @NonNull
  public static FragmentAddressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressCheckBinding>inflateInternal(inflater, R.layout.fragment_address_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentAddressCheckBinding>inflateInternal(inflater, R.layout.fragment_address_check, null, false, component);
  }

  public static FragmentAddressCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentAddressCheckBinding)bind(component, view, R.layout.fragment_address_check);
  }
}
