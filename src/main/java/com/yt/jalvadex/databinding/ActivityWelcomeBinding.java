/*
 * Exposes six views of the activity_welcome layout as final fields and supplies static inflate and
 * bind entry points for that layout. The overloads without a component fill in DataBindingUtil's
 * default component. The deprecated ones pass the layout id to ViewDataBinding, which builds or
 * attaches the view tree and returns the matching binding. A subclass finds the views and passes
 * them to the protected constructor in parameter order.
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

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CustomImageView advsImage;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final CustomImageView welcomeImage;

  /**
   * Receives the root slot in the subclass, so it is the outermost view of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Two CustomImageView and two RelativeLayout parameters mean a swapped argument still compiles
   * but binds the wrong view.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageLayout, CustomImageView advsImage, LinearLayout passLayout,
      TextView secondsText, CustomImageView welcomeImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.advsImage = advsImage;
    this.passLayout = passLayout;
    this.secondsText = secondsText;
    this.welcomeImage = welcomeImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and ends in inflateInternal with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id selects both the layout and the binding class
    // returned.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this
    // class.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
