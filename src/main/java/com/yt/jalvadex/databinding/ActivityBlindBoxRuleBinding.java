/*
 * Declares the binding type for the blind box rule layout, which holds that layout's one TextView.
 * Its static factories either inflate the layout or bind a view that was already inflated from it.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public abstract class ActivityBlindBoxRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * The subclass supplies contentView after mapping it from the root. The field is final, so it
   * stays fixed for the binding's life.
   */
  protected ActivityBlindBoxRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  /**
   * Uses the default binding component and inflates with no parent, so the layout root's own
   * layout parameters are not applied.
   */
  @NonNull
  public static ActivityBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component, which may be null, is passed straight through with a null parent and no
    // attaching.
    return ViewDataBinding.<ActivityBlindBoxRuleBinding>inflateInternal(inflater, R.layout.activity_blind_box_rule, null, false, component);
  }

  /**
   * Pass attachToRoot as true to also add the inflated root to the given parent.
   */
  @NonNull
  public static ActivityBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlindBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlindBoxRuleBinding>inflateInternal(inflater, R.layout.activity_blind_box_rule, root, attachToRoot, component);
  }

  public static ActivityBlindBoxRuleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindBoxRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (ActivityBlindBoxRuleBinding)bind(component, view, R.layout.activity_blind_box_rule);
  }
}
