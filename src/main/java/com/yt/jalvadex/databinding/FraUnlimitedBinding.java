/*
 * Gives typed access to the two views of the fra_unlimited layout, a RelativeLayout root and an
 * LRecyclerView. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * R.layout.fra_unlimited to ViewDataBinding and cast the result. The class is abstract, so the
 * object returned is a subclass that fills both final fields through the protected constructor.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

/**
 * fra_unlimited 布局的binding类
 * **/
public abstract class FraUnlimitedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LRecyclerView recyclerView;

  protected FraUnlimitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FraUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraUnlimitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraUnlimitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the new tree is left unattached and the
    // caller must add getRoot() to a container itself.
    return (FraUnlimitedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_unlimited, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FraUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FraUnlimitedBinding>inflateInternal(inflater, R.layout.fra_unlimited, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FraUnlimitedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding made for R.layout.fra_unlimited is a FraUnlimitedBinding.
    return (FraUnlimitedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fra_unlimited);
  }
}
