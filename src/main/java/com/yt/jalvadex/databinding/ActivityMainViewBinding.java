/*
 * Declares typed, final references to the views of the activity_main_view layout, plus static
 * entry points that create or attach a binding. Every inflate overload ends in inflateInternal
 * with that layout id, using the default binding component when the caller gives none. Every bind
 * overload wraps a view that was already inflated. A subclass finds the views and passes them to
 * the protected constructor, so each reference is fixed for the binding's lifetime.
 */
package com.yt.jalvadex.databinding;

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

import com.yt.mylibrary.widget.bottomnavigation.AHBottomNavigation;
import com.yt.mylibrary.widget.bottomnavigation.AHBottomNavigationViewPager;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Callers use the public fields directly instead of findViewById. The concrete instance comes from
 * the subclass chosen by the data binding library for this layout.
 */
public abstract class ActivityMainViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPrent;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CustomImageView homeBigIcon;

  @NonNull
  public final MediumBoldTextView homeBigText;

  @NonNull
  public final AHBottomNavigationViewPager mainViewPager;

  @NonNull
  public final CustomImageView mallBigIcon;

  @NonNull
  public final MediumBoldTextView mallBigText;

  @NonNull
  public final CustomImageView meBigIcon;

  @NonNull
  public final MediumBoldTextView meBigText;

  @NonNull
  public final AHBottomNavigation navigation;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomImageView shoppingBigIcon;

  @NonNull
  public final MediumBoldTextView shoppingBigText;

  @NonNull
  public final MediumBoldTextView shoppingXxText;

  /**
   * Parameters arrive in a fixed order that the subclass must match. Swapping two views of the
   * same type, such as two CustomImageView arguments, would compile but bind the wrong view.
   */
  protected ActivityMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomPrent, TextView hintText, CustomImageView homeBigIcon,
      MediumBoldTextView homeBigText, AHBottomNavigationViewPager mainViewPager,
      CustomImageView mallBigIcon, MediumBoldTextView mallBigText, CustomImageView meBigIcon,
      MediumBoldTextView meBigText, AHBottomNavigation navigation, RelativeLayout rootLayout,
      CustomImageView shoppingBigIcon, MediumBoldTextView shoppingBigText,
      MediumBoldTextView shoppingXxText) {
    // _localFieldCount sizes the table of observed fields. The subclass shown passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPrent = bottomPrent;
    this.hintText = hintText;
    this.homeBigIcon = homeBigIcon;
    this.homeBigText = homeBigText;
    this.mainViewPager = mainViewPager;
    this.mallBigIcon = mallBigIcon;
    this.mallBigText = mallBigText;
    this.meBigIcon = meBigIcon;
    this.meBigText = meBigText;
    this.navigation = navigation;
    this.rootLayout = rootLayout;
    this.shoppingBigIcon = shoppingBigIcon;
    this.shoppingBigText = shoppingBigText;
    this.shoppingXxText = shoppingXxText;
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, through the Object-component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.activity_main_view being of this type.
    return (ActivityMainViewBinding)inflateInternal(inflater, R.layout.activity_main_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainViewBinding)inflateInternal(inflater, R.layout.activity_main_view, null, false, component);
  }

  /**
   * Used when the activity_main_view hierarchy already exists, for example after inflating it some
   * other way.
   */
  public static ActivityMainViewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainViewBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class registered for this
    // layout.
    return (ActivityMainViewBinding)bind(component, root, R.layout.activity_main_view);
  }
}
