/*
 * Declares the typed view holder for the activity_dialog_blind_goods_pay layout. It keeps one
 * final, non-null field for each view that has an id, so callers can reach those views without
 * looking them up. Instances come only from the static inflate and bind factories. These hand the
 * layout resource to ViewDataBinding's helpers, which build the concrete subclass, and that
 * subclass fills every field through the protected constructor. The address, goods, price,
 * payment-choice and next-button views are grouped here only as the layout nests them. No logic
 * acts on them in this file; code that holds the binding reads and changes these views after
 * inflation.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

/**
 * Abstract so that the binding behaviour (dirty flags and rebinding) lives in the subclass; this
 * class only fixes the view fields and the factories that create instances.
 */
@SuppressWarnings("all")
public abstract class ActivityDialogBlindGoodsPayBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set exactly once in the constructor, so a binding never
   * points at a different view after it is built.
   */
  @NonNull
  public final RelativeLayout addressView;

  @NonNull
  public final CustomImageView dialogCloseButton;

  @NonNull
  public final TextView dialogProductPrice;

  @NonNull
  public final TextView freightWayPrice;

  @NonNull
  public final TextView goodsFreightWay;

  @NonNull
  public final CustomImageView goodsImage;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTotalPriceValue;

  @NonNull
  public final CustomImageView imgAddrArrow;

  @NonNull
  public final CustomImageView imgAddrIcon;

  @NonNull
  public final RelativeLayout listItemView;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final MediumBoldTextView nextButton;

  @NonNull
  public final LinearLayout orderAddressView;

  @NonNull
  public final TextView orderNoneAddress;

  @NonNull
  public final MediumBoldTextView orderUserAddress;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final TextView orderUserNumber;

  @NonNull
  public final CustomImageView orderWxButton;

  @NonNull
  public final RelativeLayout orderWxView;

  @NonNull
  public final CustomImageView orderZfbButton;

  @NonNull
  public final RelativeLayout orderZfbView;

  @NonNull
  public final MediumBoldTextView productName;

  @NonNull
  public final TextView productVolume;

  @NonNull
  public final CardView rlGoodsImg;

  @NonNull
  public final LinearLayout rlPriceReal2;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final TextView tvPricePay2;

  @NonNull
  public final TextView tvPricePay2Flay;

  @NonNull
  public final TextView tvPricePayTip2;

  @NonNull
  public final MediumBoldTextView tvPriceTip;

  /**
   * Receives slot 0 of the mapped bindings in the subclass, so this field holds the layout's root
   * view rather than a child.
   */
  @NonNull
  public final RelativeLayout tvRootLayout;

  @NonNull
  public final TextView wxDesc;

  @NonNull
  public final CustomImageView wxLogo;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final TextView zfbDesc;

  @NonNull
  public final CustomImageView zfbLogo;

  @NonNull
  public final TextView zfbName;

  /**
   * Parameters follow the field order, and the subclass must pass its casted views in exactly this
   * order. Several parameters share a type (TextView, CustomImageView, RelativeLayout), so
   * swapping two of them still compiles but silently binds the wrong view.
   */
  protected ActivityDialogBlindGoodsPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addressView, CustomImageView dialogCloseButton,
      TextView dialogProductPrice, TextView freightWayPrice, TextView goodsFreightWay,
      CustomImageView goodsImage, TextView goodsTotalPrice, TextView goodsTotalPriceValue,
      CustomImageView imgAddrArrow, CustomImageView imgAddrIcon,
      RelativeLayout listItemView, RelativeLayout nextLayout,
      MediumBoldTextView nextButton, LinearLayout orderAddressView, TextView orderNoneAddress,
      MediumBoldTextView orderUserAddress, TextView orderUserName, TextView orderUserNumber,
      CustomImageView orderWxButton, RelativeLayout orderWxView, CustomImageView orderZfbButton,
      RelativeLayout orderZfbView, MediumBoldTextView productName, TextView productVolume,
      CardView rlGoodsImg, LinearLayout rlPriceReal2, MediumBoldTextView tvPrice,
      TextView tvPricePay2, TextView tvPricePay2Flay, TextView tvPricePayTip2,
      MediumBoldTextView tvPriceTip, RelativeLayout tvRootLayout, TextView wxDesc,
      CustomImageView wxLogo, TextView wxName, TextView zfbDesc, CustomImageView zfbLogo,
      TextView zfbName) {
    // The superclass stores the component and root first. _localFieldCount tells it how many
    // observable slots to allocate, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogProductPrice = dialogProductPrice;
    this.freightWayPrice = freightWayPrice;
    this.goodsFreightWay = goodsFreightWay;
    this.goodsImage = goodsImage;
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTotalPriceValue = goodsTotalPriceValue;
    this.imgAddrArrow = imgAddrArrow;
    this.imgAddrIcon = imgAddrIcon;
    this.listItemView = listItemView;
    this.nextLayout = nextLayout;
    this.nextButton = nextButton;
    this.orderAddressView = orderAddressView;
    this.orderNoneAddress = orderNoneAddress;
    this.orderUserAddress = orderUserAddress;
    this.orderUserName = orderUserName;
    this.orderUserNumber = orderUserNumber;
    this.orderWxButton = orderWxButton;
    this.orderWxView = orderWxView;
    this.orderZfbButton = orderZfbButton;
    this.orderZfbView = orderZfbView;
    this.productName = productName;
    this.productVolume = productVolume;
    this.rlGoodsImg = rlGoodsImg;
    this.rlPriceReal2 = rlPriceReal2;
    this.tvPrice = tvPrice;
    this.tvPricePay2 = tvPricePay2;
    this.tvPricePay2Flay = tvPricePay2Flay;
    this.tvPricePayTip2 = tvPricePayTip2;
    this.tvPriceTip = tvPriceTip;
    this.tvRootLayout = tvRootLayout;
    this.wxDesc = wxDesc;
    this.wxLogo = wxLogo;
    this.wxName = wxName;
    this.zfbDesc = zfbDesc;
    this.zfbLogo = zfbLogo;
    this.zfbName = zfbName;
  }

  /**
   * Inflates with the default component and no parent view. Without a parent, the root's layout_*
   * attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDialogBlindGoodsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid a hard dependency on data binding annotations. To
   * access binding components, please cast the data binding component to the appropriate type.
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBlindGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent together with attachToRoot false means the caller owns placing the returned
    // binding's root into the view tree.
    return ViewDataBinding.<ActivityDialogBlindGoodsPayBinding>inflateInternal(inflater, R.layout.activity_dialog_blind_goods_pay, null, false, component);
  }

  /**
   * Use this overload when a parent is available, so the root's layout parameters are resolved
   * against it.
   */
  @NonNull
  public static ActivityDialogBlindGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; all work happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid a hard dependency on data binding annotations. To
   * access binding components, please cast the data binding component to the appropriate type.
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBlindGoodsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent, but the returned
    // binding still exposes the layout's root through tvRootLayout, not the parent.
    return ViewDataBinding.<ActivityDialogBlindGoodsPayBinding>inflateInternal(inflater, R.layout.activity_dialog_blind_goods_pay, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDialogBlindGoodsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid a hard dependency on data binding annotations. To
   * access binding components, please cast the data binding component to the appropriate type.
   */
  @Deprecated
  public static ActivityDialogBlindGoodsPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id. The cast holds only if the view really came from
    // activity_dialog_blind_goods_pay.
    return (ActivityDialogBlindGoodsPayBinding)bind(component, view, R.layout.activity_dialog_blind_goods_pay);
  }
}
