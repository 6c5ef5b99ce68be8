/*
 * Declares the typed binding for the meow_navigation_cell layout and exposes its four views as
 * public final fields, which a subclass constructor supplies. The inflate overloads create a fresh
 * view hierarchy through ViewDataBinding.inflateInternal. The bind overloads attach a binding to
 * views that are already inflated. The short form of each fills in DataBindingUtil's default
 * component before delegating to the deprecated variant that takes it explicitly.
 */
package com.etebarian.meowbottomnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.etebarian.meowbottomnavigation.R;

public abstract class MeowNavigationCellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cellFrame;

  @NonNull
  public final ImageView cellIcon;

  @NonNull
  public final TextView cellLabel;

  @NonNull
  public final View cellRoot;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * MeowNavigationCellBindingImpl passes 0.
   */
  protected MeowNavigationCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cellFrame, ImageView cellIcon, TextView cellLabel, View cellRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFrame = cellFrame;
    this.cellIcon = cellIcon;
    this.cellLabel = cellLabel;
    this.cellRoot = cellRoot;
  }

  /**
   * Inflates without a parent, so the root is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeowNavigationCellBinding>inflateInternal(inflater, R.layout.meow_navigation_cell, null, false, component);
  }

  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeowNavigationCellBinding>inflateInternal(inflater, R.layout.meow_navigation_cell, root, attachToRoot, component);
  }

  public static MeowNavigationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeowNavigationCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast narrows its
    // ViewDataBinding result to this subclass.
    return (MeowNavigationCellBinding)bind(component, view, R.layout.meow_navigation_cell);
  }
}
