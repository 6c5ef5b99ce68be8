/*
 * Exposes the four views of the frag_home_order layout as final fields: a header TextView and
 * RelativeLayout, a MagicIndicator and a ViewPager. Static helpers inflate the layout or bind an
 * existing view, and every helper ends in a ViewDataBinding call with R.layout.frag_home_order.
 * They pass either a caller's component or DataBindingUtil.getDefaultComponent().
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragHomeOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are set once, in argument order, so a subclass must pass the views in that order;
   * _localFieldCount goes to the superclass unchanged.
   */
  protected FragHomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, RelativeLayout headerLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerLayout = headerLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and attachToRoot false, so the caller places the returned root in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeOrderBinding>inflateInternal(inflater, R.layout.frag_home_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeOrderBinding>inflateInternal(inflater, R.layout.frag_home_order, null, false, component);
  }

  public static FragHomeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding for this layout id to this type.
    return (FragHomeOrderBinding)bind(component, view, R.layout.frag_home_order);
  }
}
