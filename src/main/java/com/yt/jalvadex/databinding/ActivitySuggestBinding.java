/*
 * Typed view holder for the activity_suggest layout: it exposes the layout's submit text view and
 * content edit text as public final fields, which the generated subclass fills from views it finds
 * in the inflated tree. Each static bind or inflate overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to a component overload. That overload calls
 * the inherited bind or inflateInternal with R.layout.activity_suggest and casts the result to
 * this type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public abstract class ActivitySuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitSuggest;

  @NonNull
  public final EditText suggestContent;

  /**
   * Called only by the generated subclass, which passes views it has already located; both fields
   * are assigned once here and never change.
   */
  protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitSuggest, EditText suggestContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitSuggest = submitSuggest;
    this.suggestContent = suggestContent;
  }

  public static ActivitySuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_suggest tree, since the result is cast to
    // this type.
    return (ActivitySuggestBinding)bind(component, view, R.layout.activity_suggest);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivitySuggestBinding)inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout_* attributes have no
    // parent to resolve against. Use inflate when they matter.
    return (ActivitySuggestBinding)inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
  }
}
