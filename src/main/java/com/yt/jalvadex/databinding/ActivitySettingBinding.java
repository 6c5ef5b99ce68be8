/*
 * Holds typed references to the views of the activity_setting layout. Its static methods either
 * inflate that layout or attach to a view that is already inflated, and each returns a binding
 * whose fields point at the layout's views. The plain overloads add DataBindingUtil's default
 * component and pass the call to the deprecated overloads, which call the ViewDataBinding helpers
 * with R.layout.activity_setting. The subclass looks up the views and hands them to the protected
 * constructor, so callers only ever hold this abstract type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.yt.jalvadex.R;

/**
 * The class is abstract so that view lookup lives in the subclass. Every field is final and set
 * once in the constructor, so each keeps pointing at the same view object for the binding's
 * lifetime.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneView;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final CardView cvDev;

  @NonNull
  public final CardView cvLogout;

  @NonNull
  public final CardView cvNormal;

  @NonNull
  public final TextView pubVlog;

  @NonNull
  public final TextView setEnv;

  @NonNull
  public final TextView settingAbout;

  @NonNull
  public final TextView submitLogout;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userAgree;

  @NonNull
  public final TextView userCacheTotal;

  @NonNull
  public final LinearLayout userCacheView;

  /**
   * Both SwitchButton fields use a widget class from an outside library. The layout must declare
   * that class for these views, or the subclass cast fails at construction.
   */
  @NonNull
  public final SwitchButton userDPushBtn;

  @NonNull
  public final SwitchButton userPushBtn;

  @NonNull
  public final TextView userShare;

  @NonNull
  public final TextView userSubscribe;

  @NonNull
  public final TextView userSuggest;

  @NonNull
  public final TextView userUpdatePackageView;

  @NonNull
  public final TextView userUpdateVersion;

  @NonNull
  public final LinearLayout userUpdateView;

  /**
   * The parameters come in a fixed order that the subclass matches to slots of its bindings array.
   * Swapping two arguments of the same type still compiles but wires a field to the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhoneView, TextView cancellation, CardView cvDev, CardView cvLogout,
      CardView cvNormal, TextView pubVlog, TextView setEnv, TextView settingAbout,
      TextView submitLogout, TextView userAddress, TextView userAgree, TextView userCacheTotal,
      LinearLayout userCacheView, SwitchButton userDPushBtn, SwitchButton userPushBtn,
      TextView userShare, TextView userSubscribe, TextView userSuggest,
      TextView userUpdatePackageView, TextView userUpdateVersion, LinearLayout userUpdateView) {
    // _localFieldCount sets the size of the base class's table of observed fields. The subclass
    // passes 0 because the layout has no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneView = bindPhoneView;
    this.cancellation = cancellation;
    this.cvDev = cvDev;
    this.cvLogout = cvLogout;
    this.cvNormal = cvNormal;
    this.pubVlog = pubVlog;
    this.setEnv = setEnv;
    this.settingAbout = settingAbout;
    this.submitLogout = submitLogout;
    this.userAddress = userAddress;
    this.userAgree = userAgree;
    this.userCacheTotal = userCacheTotal;
    this.userCacheView = userCacheView;
    this.userDPushBtn = userDPushBtn;
    this.userPushBtn = userPushBtn;
    this.userShare = userShare;
    this.userSubscribe = userSubscribe;
    this.userSuggest = userSuggest;
    this.userUpdatePackageView = userUpdatePackageView;
    this.userUpdateVersion = userUpdateVersion;
    this.userUpdateView = userUpdateView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This call resolves to the (LayoutInflater, Object) overload, so the view is inflated without
    // a parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes the process-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
