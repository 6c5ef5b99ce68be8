/*
 * Exposes sixteen views of the dialog_add_address layout as final fields. These include three
 * EditText inputs, the image buttons, a confirm text and a plain divider View. Static entry points
 * inflate that layout or attach to an existing view from it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with the layout id. A subclass supplies the views to the protected constructor
 * in parameter order.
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

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

public abstract class DialogAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  /**
   * Typed as an image view, so it is tapped rather than read for text.
   */
  @NonNull
  public final CustomImageView addressBookButton;

  @NonNull
  public final EditText addressDetailEdit;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final CustomImageView closeButton;

  /**
   * A TextView, not a Button, so any click handling must be attached to it separately.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * Typed only as View, since the subclass fills it from the line1 slot and no narrower type is
   * needed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CustomImageView locationButton;

  @NonNull
  public final EditText nickNameEdit;

  /**
   * Filled from the phoneTV slot, which must hold an EditText or the subclass's cast fails.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final CustomImageView thumbImage;

  @NonNull
  public final TextView titleText;

  /**
   * Many parameters share a type (six TextView, four CustomImageView, three EditText), so a
   * swapped argument compiles yet binds the wrong view; for example, exchanging nickNameEdit and
   * phoneEdit would swap which input each field reads.
   */
  protected DialogAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, CustomImageView addressBookButton, EditText addressDetailEdit,
      LinearLayout addressView, CustomImageView closeButton, TextView confirmButton,
      View divider, LinearLayout containerLayout, CustomImageView locationButton,
      EditText nickNameEdit, EditText phoneEdit, RelativeLayout rootLayout, TextView productTitleText,
      TextView skuText, CustomImageView thumbImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressBookButton = addressBookButton;
    this.addressDetailEdit = addressDetailEdit;
    this.addressView = addressView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.containerLayout = containerLayout;
    this.locationButton = locationButton;
    this.nickNameEdit = nickNameEdit;
    this.phoneEdit = phoneEdit;
    this.rootLayout = rootLayout;
    this.productTitleText = productTitleText;
    this.skuText = skuText;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and ends in inflateInternal with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id selects both the layout and the binding class
    // returned.
    return ViewDataBinding.<DialogAddAddressBinding>inflateInternal(inflater, R.layout.dialog_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view tree comes back detached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogAddAddressBinding>inflateInternal(inflater, R.layout.dialog_add_address, null, false, component);
  }

  public static DialogAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this
    // class.
    return (DialogAddAddressBinding)bind(component, view, R.layout.dialog_add_address);
  }
}
