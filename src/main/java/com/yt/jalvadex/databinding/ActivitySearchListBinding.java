/*
 * Exposes typed references to eight views of the activity_search_list layout, including a
 * MagicIndicator and a ViewPager, as final fields set once by the protected constructor. The
 * static inflate overloads create the tree from R.layout.activity_search_list, and the bind
 * overloads attach to one that is already inflated. The short overloads pass DataBindingUtil's
 * default component to the longer ones, which call the base class and cast its result.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final View searchKeyCoverView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final ViewPager searchViewPager;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments map to fields by position. searchKeyCoverView is typed only as View, so any view
   * passed there compiles.
   */
  protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backButton, EditText searchEditText, View searchKeyCoverView,
      MagicIndicator magicIndicator, LinearLayout searchViewLayout, ViewPager searchViewPager,
      RelativeLayout topView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.searchKeyCoverView = searchKeyCoverView;
    this.magicIndicator = magicIndicator;
    this.searchViewLayout = searchViewLayout;
    this.searchViewPager = searchViewPager;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  public static ActivitySearchListBinding bind(@NonNull View view) {
    // The view should be the root of activity_search_list, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when R.layout.activity_search_list maps to a binding of this class.
    return (ActivitySearchListBinding)bind(component, view, R.layout.activity_search_list);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return (ActivitySearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, component);
  }

  /**
   * This method is deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_list, null, false, component);
  }
}
