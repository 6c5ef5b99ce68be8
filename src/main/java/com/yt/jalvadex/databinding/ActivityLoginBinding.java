/*
 * Abstract binding for the login layout. Thirteen views with ids are held as final public fields,
 * set once through the protected constructor by a concrete subclass, and R.layout.activity_login
 * is inflated or bound through the static factories. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload, which calls
 * ViewDataBinding and casts the result.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CustomImageView checkBox;

  @NonNull
  public final CustomImageView closeButton;

  @NonNull
  public final CustomImageView loginLogoImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginCodeEditText;

  @NonNull
  public final TextView loginCodeSendText;

  /**
   * loginPhoneEditText, loginPhotoCodeEditText and loginCodeEditText are all EditText, so which
   * view each holds depends only on the constructor's argument order.
   */
  @NonNull
  public final EditText loginPhoneEditText;

  @NonNull
  public final EditText loginPhotoCodeEditText;

  @NonNull
  public final CustomImageView loginPhotoImage;

  @NonNull
  public final CustomImageView wxLoginImage;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The subclass must pass views in this order. Five CustomImageViews and three EditTexts share
   * types, so a mismatched order still compiles but binds fields to the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, CustomImageView checkBox, CustomImageView closeButton,
      CustomImageView loginLogoImage, Button loginButton, EditText loginCodeEditText,
      TextView loginCodeSendText, EditText loginPhoneEditText, EditText loginPhotoCodeEditText,
      CustomImageView loginPhotoImage, CustomImageView wxLoginImage, RelativeLayout phoneLayout,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.loginLogoImage = loginLogoImage;
    this.loginButton = loginButton;
    this.loginCodeEditText = loginCodeEditText;
    this.loginCodeSendText = loginCodeSendText;
    this.loginPhoneEditText = loginPhoneEditText;
    this.loginPhotoCodeEditText = loginPhotoCodeEditText;
    this.loginPhotoImage = loginPhotoImage;
    this.wxLoginImage = wxLoginImage;
    this.phoneLayout = phoneLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to attach the
    // returned root.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent. false uses the parent only for
    // layout params.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated activity_login view rather than inflating a new one. The cast
    // assumes the binding found is for this layout.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
