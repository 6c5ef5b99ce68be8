/*
 * Exposes the views of the activity_one_click_login layout as final typed fields, among them the
 * login button, privacy checkbox and phone-number text. The static inflate and bind methods
 * produce an instance through ViewDataBinding, using the default binding component unless one is
 * passed. A concrete subclass fills every field by calling the protected constructor once. The
 * root RelativeLayout is itself one of the public fields.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public abstract class ActivityOneClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final ImageView vipLogoImage;

  @NonNull
  public final LinearLayout vipLogoLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView loginTitleText;

  @NonNull
  public final TextView otherPhoneText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameters are not alphabetical. They run from containerLayout through privacyText, with
   * rootLayout last, and a subclass must pass views in exactly this order. The five TextView
   * parameters all look the same to the compiler, so an ordering slip swaps texts without any
   * error.
   */
  protected ActivityOneClickLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, AppCompatButton loginButton,
      CheckBox privacyCheckBox, ImageView vipLogoImage, LinearLayout vipLogoLayout,
      TextView helpText, TextView loginTitleText, TextView otherPhoneText, TextView phoneNumberText,
      TextView privacyText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loginButton = loginButton;
    this.privacyCheckBox = privacyCheckBox;
    this.vipLogoImage = vipLogoImage;
    this.vipLogoLayout = vipLogoLayout;
    this.helpText = helpText;
    this.loginTitleText = loginTitleText;
    this.otherPhoneText = otherPhoneText;
    this.phoneNumberText = phoneNumberText;
    this.privacyText = privacyText;
    // Holds the layout's root view, which the subclass passes in from slot 0 of its lookup array.
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and its XML layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ActivityOneClickLoginBinding>inflateInternal(inflater, R.layout.activity_one_click_login, null, false, component);
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent with the given binding component.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root's children during inflation.
    return ViewDataBinding.<ActivityOneClickLoginBinding>inflateInternal(inflater, R.layout.activity_one_click_login, root, attachToRoot, component);
  }

  /**
   * The view must already be inflated from activity_one_click_login; no new views are created.
   */
  public static ActivityOneClickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityOneClickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneClickLoginBinding)bind(component, view, R.layout.activity_one_click_login);
  }
}
