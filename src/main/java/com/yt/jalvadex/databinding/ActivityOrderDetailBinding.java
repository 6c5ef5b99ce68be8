/*
 * Holds typed references to the views of the order-detail layout, so callers reach each view
 * through a field instead of looking it up by id. The static inflate overloads build the layout
 * from R.layout.activity_order_detail through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that has already been inflated. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. The class is abstract:
 * its constructor only stores the views it is handed, and the subclass that calls it decides which
 * view goes into which field. Every field is final, so the set of views is fixed once construction
 * finishes.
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
 * Callers use the static factories below rather than a constructor. The view fields are public and
 * final, so code holding an instance reads them directly and cannot repoint them.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * The capitalised name is kept as is; the subclass fills this field from the slot mapped to
   * R.id.Need_to_pay_label.
   */
  @NonNull
  public final TextView Needtopaylabel;

  @NonNull
  public final TextView afterSales;

  @NonNull
  public final TextView againGoBuy;

  @NonNull
  public final CustomImageView backIv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView checkTheLogistics;

  @NonNull
  public final TextView cleanOrder;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contactCustomerService;

  @NonNull
  public final TextView deleteOrder;

  /**
   * Declared as a plain View, so callers get only View methods such as visibility and layout, not
   * text methods.
   */
  @NonNull
  public final View detailListLine;

  @NonNull
  public final TextView freightAllWalletPrice;

  @NonNull
  public final TextView freightDeductionPrice;

  @NonNull
  public final TextView freightWalletPrice;

  @NonNull
  public final TextView freightWayPrice;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final TextView goodsAllWalletWay;

  @NonNull
  public final TextView goodsDeductionLabel;

  @NonNull
  public final TextView goodsFreightWay;

  @NonNull
  public final TextView goodsFreightWay1;

  @NonNull
  public final TextView goodsJPrice;

  @NonNull
  public final TextView goodsJkPrice;

  @NonNull
  public final TextView goodsJkPriceValue;

  @NonNull
  public final TextView goodsLjPrice;

  @NonNull
  public final TextView goodsLjPriceValue;

  @NonNull
  public final TextView goodsMarginLabel;

  @NonNull
  public final TextView goodsMarginPrice;

  @NonNull
  public final TextView goodsMjPrice;

  @NonNull
  public final TextView goodsMjPriceValue;

  @NonNull
  public final TextView goodsPhonePrice;

  @NonNull
  public final TextView goodsPtljPrice;

  @NonNull
  public final TextView goodsPtljPriceValue;

  @NonNull
  public final TextView goodsRedPacketPrice;

  @NonNull
  public final TextView goodsRedPacketPriceValue;

  @NonNull
  public final TextView goodsReturnPrice;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTotalPriceValue;

  @NonNull
  public final TextView goodsWalletWay;

  @NonNull
  public final TextView goodsYouhuiPrice;

  /**
   * iconRegionStep and iconStep are plain Views, while their counterparts ending in 2 are
   * CustomImageView. Image-specific calls are therefore only available on the latter without a
   * cast.
   */
  @NonNull
  public final View iconRegionStep;

  @NonNull
  public final CustomImageView iconRegionStep2;

  @NonNull
  public final View iconStep;

  @NonNull
  public final CustomImageView iconStep2;

  @NonNull
  public final LinearLayout leftRegionView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final View logisticsLine;

  @NonNull
  public final RelativeLayout logisticsView;

  @NonNull
  public final TextView needToPayPrice;

  @NonNull
  public final RelativeLayout orderAddressView;

  @NonNull
  public final TextView orderLogisticsStep;

  @NonNull
  public final TextView orderNumberCopy;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView orderStatus;

  /**
   * Typed as MediumBoldTextView rather than TextView, so any extra methods that widget adds are
   * reachable without a cast.
   */
  @NonNull
  public final MediumBoldTextView orderStatusTv;

  @NonNull
  public final TextView orderUserAddress;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final TextView orderUserNumber;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTime;

  /**
   * payView and payView2 are LinearLayout containers. Toggling one of them affects every child
   * view inside it, not a single label.
   */
  @NonNull
  public final LinearLayout payView;

  @NonNull
  public final LinearLayout payView2;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView placeOrderTime;

  @NonNull
  public final CustomImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSkuSpec;

  @NonNull
  public final TextView productSum;

  @NonNull
  public final RelativeLayout productView;

  @NonNull
  public final TextView remindTheDelivery;

  /**
   * Typed as CardView, so card-specific properties can be set directly on this container of the
   * product image.
   */
  @NonNull
  public final CardView rlGoodsImg;

  @NonNull
  public final TextView serviceHint;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView topOrderStatus;

  @NonNull
  public final TextView topOrderTime;

  /**
   * The parameter order must match the field list exactly, because the subclass passes views
   * positionally. Swapping two same-typed parameters, for example two TextViews, would compile but
   * wire the wrong view into each field. _localFieldCount is handed to the base class as the
   * number of observable fields it tracks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Needtopaylabel, TextView afterSales, TextView againGoBuy, CustomImageView backIv,
      LinearLayout bottomView, TextView checkTheLogistics, TextView cleanOrder, TextView confirm,
      TextView contactCustomerService, TextView deleteOrder, View detailListLine,
      TextView freightAllWalletPrice, TextView freightDeductionPrice, TextView freightWalletPrice,
      TextView freightWayPrice, TextView goPay, TextView goodsAllWalletWay,
      TextView goodsDeductionLabel, TextView goodsFreightWay, TextView goodsFreightWay1,
      TextView goodsJPrice, TextView goodsJkPrice, TextView goodsJkPriceValue, TextView goodsLjPrice,
      TextView goodsLjPriceValue, TextView goodsMarginLabel, TextView goodsMarginPrice,
      TextView goodsMjPrice, TextView goodsMjPriceValue, TextView goodsPhonePrice,
      TextView goodsPtljPrice, TextView goodsPtljPriceValue, TextView goodsRedPacketPrice,
      TextView goodsRedPacketPriceValue, TextView goodsReturnPrice, TextView goodsTotalPrice,
      TextView goodsTotalPriceValue, TextView goodsWalletWay, TextView goodsYouhuiPrice,
      View iconRegionStep, CustomImageView iconRegionStep2, View iconStep,
      CustomImageView iconStep2, LinearLayout leftRegionView, LinearLayout leftView,
      View logisticsLine, RelativeLayout logisticsView, TextView needToPayPrice,
      RelativeLayout orderAddressView, TextView orderLogisticsStep, TextView orderNumberCopy,
      TextView orderNumberValue, TextView orderStatus, MediumBoldTextView orderStatusTv,
      TextView orderUserAddress, TextView orderUserName, TextView orderUserNumber,
      TextView payPrice, TextView payTime, LinearLayout payView, LinearLayout payView2,
      TextView payWay, TextView placeOrderTime, CustomImageView productImg, TextView productName,
      TextView productSkuSpec, TextView productSum, RelativeLayout productView,
      TextView remindTheDelivery, CardView rlGoodsImg, TextView serviceHint,
      RelativeLayout titleView, TextView topOrderStatus, TextView topOrderTime) {
    // The base constructor must run first. It records the binding component and root view that the
    // inflate, bind and rebind machinery relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.Needtopaylabel = Needtopaylabel;
    this.afterSales = afterSales;
    this.againGoBuy = againGoBuy;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.checkTheLogistics = checkTheLogistics;
    this.cleanOrder = cleanOrder;
    this.confirm = confirm;
    this.contactCustomerService = contactCustomerService;
    this.deleteOrder = deleteOrder;
    this.detailListLine = detailListLine;
    this.freightAllWalletPrice = freightAllWalletPrice;
    this.freightDeductionPrice = freightDeductionPrice;
    this.freightWalletPrice = freightWalletPrice;
    this.freightWayPrice = freightWayPrice;
    this.goPay = goPay;
    this.goodsAllWalletWay = goodsAllWalletWay;
    this.goodsDeductionLabel = goodsDeductionLabel;
    this.goodsFreightWay = goodsFreightWay;
    this.goodsFreightWay1 = goodsFreightWay1;
    this.goodsJPrice = goodsJPrice;
    this.goodsJkPrice = goodsJkPrice;
    this.goodsJkPriceValue = goodsJkPriceValue;
    this.goodsLjPrice = goodsLjPrice;
    this.goodsLjPriceValue = goodsLjPriceValue;
    this.goodsMarginLabel = goodsMarginLabel;
    this.goodsMarginPrice = goodsMarginPrice;
    this.goodsMjPrice = goodsMjPrice;
    this.goodsMjPriceValue = goodsMjPriceValue;
    this.goodsPhonePrice = goodsPhonePrice;
    this.goodsPtljPrice = goodsPtljPrice;
    this.goodsPtljPriceValue = goodsPtljPriceValue;
    this.goodsRedPacketPrice = goodsRedPacketPrice;
    this.goodsRedPacketPriceValue = goodsRedPacketPriceValue;
    this.goodsReturnPrice = goodsReturnPrice;
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTotalPriceValue = goodsTotalPriceValue;
    this.goodsWalletWay = goodsWalletWay;
    this.goodsYouhuiPrice = goodsYouhuiPrice;
    this.iconRegionStep = iconRegionStep;
    this.iconRegionStep2 = iconRegionStep2;
    this.iconStep = iconStep;
    this.iconStep2 = iconStep2;
    this.leftRegionView = leftRegionView;
    this.leftView = leftView;
    this.logisticsLine = logisticsLine;
    this.logisticsView = logisticsView;
    this.needToPayPrice = needToPayPrice;
    this.orderAddressView = orderAddressView;
    this.orderLogisticsStep = orderLogisticsStep;
    this.orderNumberCopy = orderNumberCopy;
    this.orderNumberValue = orderNumberValue;
    this.orderStatus = orderStatus;
    this.orderStatusTv = orderStatusTv;
    this.orderUserAddress = orderUserAddress;
    this.orderUserName = orderUserName;
    this.orderUserNumber = orderUserNumber;
    this.payPrice = payPrice;
    this.payTime = payTime;
    this.payView = payView;
    this.payView2 = payView2;
    this.payWay = payWay;
    this.placeOrderTime = placeOrderTime;
    this.productImg = productImg;
    this.productName = productName;
    this.productSkuSpec = productSkuSpec;
    this.productSum = productSum;
    this.productView = productView;
    this.remindTheDelivery = remindTheDelivery;
    this.rlGoodsImg = rlGoodsImg;
    this.serviceHint = serviceHint;
    this.titleView = titleView;
    this.topOrderStatus = topOrderStatus;
    this.topOrderTime = topOrderTime;
  }

  /**
   * The simplest entry point. It uses the default component and ends in the overload that inflates
   * with a null parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the parent is known. LayoutInflater uses root to build the layout
   * params of the inflated view, and if attachToRoot is true it also adds the view to root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here. It passes the fixed layout id, so the returned
   * binding always describes activity_order_detail, whatever the caller's context.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form but with no parent and no attaching. The inflated root
   * therefore gets no layout params from a parent until it is added to one.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds the view against the activity_order_detail layout id. The result is
    // then cast to this type, so the view must come from that layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
