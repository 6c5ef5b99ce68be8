/*
 * Gives typed access to the views of the activity_bind_card layout through eight final fields,
 * each set once by a concrete subclass through the protected constructor. The inflate methods
 * build the view tree from that layout resource, and the bind methods wrap a tree that already
 * exists; either way the caller gets the subclass instance back as this type. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward it, so every path ends
 * in ViewDataBinding's inflateInternal or bind.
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

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.layout.CustomRelativeLayout;
import com.yt.jalvadex.R;

public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final EditText cardMaInput;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText cardPhoneInput;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText loginCodeInput;

  @NonNull
  public final CustomRelativeLayout rootLayout;

  @NonNull
  public final TextView sendCodeButton;

  /**
   * Arguments are matched to fields by position, and four of them are EditText, so a subclass that
   * swaps two inputs still compiles but wires the wrong view.
   */
  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView backImage, EditText cardMaInput, EditText cardNumberInput,
      EditText cardPhoneInput, TextView loginButton, EditText loginCodeInput,
      CustomRelativeLayout rootLayout, TextView sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cardMaInput = cardMaInput;
    this.cardNumberInput = cardNumberInput;
    this.cardPhoneInput = cardPhoneInput;
    this.loginButton = loginButton;
    this.loginCodeInput = loginCodeInput;
    this.rootLayout = rootLayout;
    this.sendCodeButton = sendCodeButton;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_bind_card and returns the binding ViewDataBinding creates for it;
    // attachToParent only matters when parent is non-null.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
