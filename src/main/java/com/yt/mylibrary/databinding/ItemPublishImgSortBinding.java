/*
 * Holds typed references to four views of one layout: a CustomImageView, a LinearLayout, a
 * RelativeLayout and a TextView. Static factories either bind an existing view tree or inflate the
 * layout named by ResourceIds.WideIds.itemPublishImgSort. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). All factories end in ViewDataBinding's bind or
 * inflateInternal. The layout's root view is not exposed as a field here.
 */
package com.yt.mylibrary.databinding;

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

public abstract class ItemPublishImgSortBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView sortText;

  /**
   * The subclass passes these arguments in an order that differs from their slot order in its
   * bindings array. Keep parameter positions and that call aligned when editing either one.
   */
  protected ItemPublishImgSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView imageView, LinearLayout addLayout, RelativeLayout imageLayout,
      TextView sortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.addLayout = addLayout;
    this.imageLayout = imageLayout;
    this.sortText = sortText;
  }

  public static ItemPublishImgSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishImgSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, because the id picks the concrete class that
    // the cast expects.
    return (ItemPublishImgSortBinding)bind(component, view, com.yt.mylibrary.ResourceIds.WideIds.itemPublishImgSort);
  }

  @NonNull
  public static ItemPublishImgSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishImgSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishImgSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPublishImgSortBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.itemPublishImgSort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPublishImgSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return (ItemPublishImgSortBinding)inflateInternal(inflater, com.yt.mylibrary.ResourceIds.WideIds.itemPublishImgSort, null, false, component);
  }
}
