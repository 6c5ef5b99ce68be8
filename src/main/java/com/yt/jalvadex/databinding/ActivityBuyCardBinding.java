/*
 * Declares the binding type for the buy card layout, which exposes 33 non-null view fields that a
 * subclass fills once in its constructor. The static inflate overloads inflate
 * R.layout.activity_buy_card and return the binding created for it. bind wraps a view that was
 * already inflated from that layout. The overloads without a component delegate to the ones that
 * take one, passing the default component.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class ActivityBuyCardBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView activateBtn;

  /**
   * Every field is NonNull and final: each is set once in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout activateDialog;

  @NonNull
  public final EditText addressDetailName;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final EditText bindCardNumber;

  @NonNull
  public final EditText bindCardPassword;

  @NonNull
  public final TextView dialogActivateConfirm;

  @NonNull
  public final TextView dialogActivateOff;

  @NonNull
  public final TextView dialogAddressDetailLabel;

  @NonNull
  public final RelativeLayout dialogAddressDetailView;

  @NonNull
  public final TextView dialogAddressLabel;

  @NonNull
  public final TextView dialogAddressName;

  @NonNull
  public final RelativeLayout dialogAddressView;

  @NonNull
  public final CustomImageView dialogBindCardTopCover;

  @NonNull
  public final RelativeLayout dialogChildView;

  @NonNull
  public final CustomImageView dialogClose;

  @NonNull
  public final EditText dialogPhone;

  @NonNull
  public final TextView dialogPhoneLabel;

  @NonNull
  public final RelativeLayout dialogPhoneView;

  @NonNull
  public final TextView dialogUserNameLabel;

  @NonNull
  public final RelativeLayout dialogUserNameView;

  @NonNull
  public final RelativeLayout dialogView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogViewBg;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView saveAddressBtn;

  @NonNull
  public final TextView serviceBtn;

  @NonNull
  public final MediumBoldTextView submitBtn;

  @NonNull
  public final TextView titleIv;

  @NonNull
  public final FrameLayout titleView;

  /**
   * The layout root: ActivityBuyCardBindingImpl fills it from slot 0, which is the same view
   * passed in as _root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XBanner xbanner;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored unchanged.
   * The subclass decides which mapped slot goes to which parameter, and _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView activateBtn, RelativeLayout activateDialog, EditText addressDetailName,
      TextView addressLabel, CustomImageView backIv, EditText bindCardNumber,
      EditText bindCardPassword, TextView dialogActivateConfirm, TextView dialogActivateOff,
      TextView dialogAddressDetailLabel, RelativeLayout dialogAddressDetailView,
      TextView dialogAddressLabel, TextView dialogAddressName, RelativeLayout dialogAddressView,
      CustomImageView dialogBindCardTopCover, RelativeLayout dialogChildView,
      CustomImageView dialogClose, EditText dialogPhone, TextView dialogPhoneLabel,
      RelativeLayout dialogPhoneView, TextView dialogUserNameLabel,
      RelativeLayout dialogUserNameView, RelativeLayout dialogView, View dialogViewBg,
      LinearLayout inputView, EditText nickName, TextView saveAddressBtn, TextView serviceBtn,
      MediumBoldTextView submitBtn, TextView titleIv, FrameLayout titleView,
      RelativeLayout rootView, XBanner xbanner) {
    // The base class records the root and the field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBtn = activateBtn;
    this.activateDialog = activateDialog;
    this.addressDetailName = addressDetailName;
    this.addressLabel = addressLabel;
    this.backIv = backIv;
    this.bindCardNumber = bindCardNumber;
    this.bindCardPassword = bindCardPassword;
    this.dialogActivateConfirm = dialogActivateConfirm;
    this.dialogActivateOff = dialogActivateOff;
    this.dialogAddressDetailLabel = dialogAddressDetailLabel;
    this.dialogAddressDetailView = dialogAddressDetailView;
    this.dialogAddressLabel = dialogAddressLabel;
    this.dialogAddressName = dialogAddressName;
    this.dialogAddressView = dialogAddressView;
    this.dialogBindCardTopCover = dialogBindCardTopCover;
    this.dialogChildView = dialogChildView;
    this.dialogClose = dialogClose;
    this.dialogPhone = dialogPhone;
    this.dialogPhoneLabel = dialogPhoneLabel;
    this.dialogPhoneView = dialogPhoneView;
    this.dialogUserNameLabel = dialogUserNameLabel;
    this.dialogUserNameView = dialogUserNameView;
    this.dialogView = dialogView;
    this.dialogViewBg = dialogViewBg;
    this.inputView = inputView;
    this.nickName = nickName;
    this.saveAddressBtn = saveAddressBtn;
    this.serviceBtn = serviceBtn;
    this.submitBtn = submitBtn;
    this.titleIv = titleIv;
    this.titleView = titleView;
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @NonNull
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads without a component. The component, which may be null,
   * is passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCardBinding>inflateInternal(inflater, R.layout.activity_buy_card, null, false, component);
  }

  /**
   * When root is non-null, its layout parameters apply to the inflated root; with attachToRoot as
   * true, the inflated root is also added to it.
   */
  @NonNull
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCardBinding>inflateInternal(inflater, R.layout.activity_buy_card, root, attachToRoot, component);
  }

  /**
   * Used for a view inflated from activity_buy_card by other means, such as setContentView; it
   * passes the default component.
   */
  public static ActivityBuyCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is created for the layout id given here.
    return (ActivityBuyCardBinding)bind(component, view, R.layout.activity_buy_card);
  }
}
