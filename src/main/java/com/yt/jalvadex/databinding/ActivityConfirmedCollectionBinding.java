/*
 * Declares the typed holder for the confirmed-collection form. It has seven public final view
 * fields, three of them EditText inputs, set by the protected constructor, plus static factories
 * that inflate R.layout.activity_confirmed_collection or bind an existing view. The short
 * factories supply DataBindingUtil's default component and delegate to the component-taking
 * overloads, which call into ViewDataBinding.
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
import com.yt.jalvadex.R;

public abstract class ActivityConfirmedCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final TextView myAddressBtn;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final CustomImageView submitBtn;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final EditText userAddressDetail;

  @NonNull
  public final EditText userTel;

  /**
   * Views must be passed in exactly this order. userAddressDetail and userTel are adjacent
   * EditText parameters, so swapping them would compile and silently store each view in the
   * other's field.
   */
  protected ActivityConfirmedCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView backIv, TextView myAddressBtn, EditText nickName,
      CustomImageView submitBtn, TextView userAddress, EditText userAddressDetail,
      EditText userTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.myAddressBtn = myAddressBtn;
    this.nickName = nickName;
    this.submitBtn = submitBtn;
    this.userAddress = userAddress;
    this.userAddressDetail = userAddressDetail;
    this.userTel = userTel;
  }

  @NonNull
  public static ActivityConfirmedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The component argument makes these calls resolve to the component-taking overloads
    // rather than looping back into this one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; with attachToRoot
    // true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmedCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument on inflateInternal gives the result its type without a cast.
    return ViewDataBinding.<ActivityConfirmedCollectionBinding>inflateInternal(inflater, R.layout.activity_confirmed_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmedCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's own layout parameters wait until the caller adds the view
    // somewhere.
    return ViewDataBinding.<ActivityConfirmedCollectionBinding>inflateInternal(inflater, R.layout.activity_confirmed_collection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static ActivityConfirmedCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmedCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns for this layout id.
    return (ActivityConfirmedCollectionBinding)bind(component, view, R.layout.activity_confirmed_collection);
  }
}
