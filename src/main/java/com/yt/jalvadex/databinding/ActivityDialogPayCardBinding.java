/*
 * Holds typed references to the views of the activity_dialog_pay_card layout, so callers reach
 * them without findViewById. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes each view it found
 * into the protected constructor, where the view is stored once in a public final field. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, so every path ends in inflateInternal or the inherited bind. No binding
 * variables are declared here; callers change view state directly through the fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public abstract class ActivityDialogPayCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressView;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final CustomImageView bottomPayIcon;

  @NonNull
  public final TextView bottomPayPrice;

  @NonNull
  public final TextView bottomPayValue;

  @NonNull
  public final LinearLayout bottomPriceView;

  @NonNull
  public final CustomImageView dialogClose;

  @NonNull
  public final LinearLayout dialogSkuSpec;

  @NonNull
  public final TextView dialogSkuSpec1;

  @NonNull
  public final LinearLayout dialogSkuSpecView;

  @NonNull
  public final CustomImageView fanLogo;

  @NonNull
  public final TextView fanName;

  @NonNull
  public final TextView fanValue;

  @NonNull
  public final LinearLayout fanView;

  /**
   * MediumBoldTextView comes from the imported widget library; the subclass casts its array slot
   * to exactly this declared type, so the layout must use this class for the view.
   */
  @NonNull
  public final MediumBoldTextView freightAllWalletPrice;

  @NonNull
  public final TextView freightDeductionPrice;

  @NonNull
  public final LinearLayout freightDeductionView;

  @NonNull
  public final MediumBoldTextView freightWalletPrice;

  @NonNull
  public final TextView freightWayPrice;

  @NonNull
  public final TextView goNum;

  @NonNull
  public final TextView goodsAllWalletWay;

  @NonNull
  public final TextView goodsDeductionLabel;

  @NonNull
  public final TextView goodsFreightWay;

  @NonNull
  public final CustomImageView goodsImg;

  @NonNull
  public final TextView goodsJPrice;

  @NonNull
  public final TextView goodsJkPrice;

  @NonNull
  public final TextView goodsJkPriceValue;

  @NonNull
  public final TextView goodsLjPrice;

  @NonNull
  public final MediumBoldTextView goodsLjPriceValue;

  @NonNull
  public final TextView goodsMarginLabel;

  @NonNull
  public final TextView goodsMarginPrice;

  @NonNull
  public final TextView goodsMjPrice;

  @NonNull
  public final MediumBoldTextView goodsMjPriceValue;

  @NonNull
  public final TextView goodsPhonePrice;

  @NonNull
  public final TextView goodsPtljPrice;

  @NonNull
  public final MediumBoldTextView goodsPtljPriceValue;

  @NonNull
  public final TextView goodsTotalPrice;

  @NonNull
  public final TextView goodsTotalPriceValue;

  @NonNull
  public final TextView goodsWalletWay;

  @NonNull
  public final CustomImageView ivAddrArrow;

  @NonNull
  public final CustomImageView ivAddrIcon;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout listItemView;

  @NonNull
  public final RelativeLayout next;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final MediumBoldTextView nextBtnTv;

  @NonNull
  public final LinearLayout orderAddressView;

  /**
   * The only editable view in this binding; its current contents are available through getText().
   */
  @NonNull
  public final EditText orderDetailLeave;

  @NonNull
  public final CustomImageView orderFanBtn;

  @NonNull
  public final RelativeLayout orderFanView;

  @NonNull
  public final TextView orderNoneAddress;

  @NonNull
  public final MediumBoldTextView orderUserName;

  @NonNull
  public final MediumBoldTextView orderUserNumber;

  @NonNull
  public final CustomImageView orderWxBtn;

  @NonNull
  public final RelativeLayout orderWxView;

  @NonNull
  public final CustomImageView orderZfbBtn;

  @NonNull
  public final RelativeLayout orderZfbView;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final LinearLayout reductionView;

  @NonNull
  public final CardView rlGoodsImg;

  @NonNull
  public final RelativeLayout rlPriceReal;

  @NonNull
  public final LinearLayout rlPriceReal2;

  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvPriceD;

  @NonNull
  public final TextView tvPricePay;

  @NonNull
  public final TextView tvPricePay2;

  @NonNull
  public final TextView tvPricePayTip;

  @NonNull
  public final TextView tvPricePayTip2;

  @NonNull
  public final MediumBoldTextView tvPriceTip;

  /**
   * The layout's top RelativeLayout. This is separate from ViewDataBinding.getRoot(): inside the
   * subclass constructor, this.root means this field, while plain root means the constructor's
   * View parameter.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView wxDesc;

  @NonNull
  public final CustomImageView wxLogo;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final LinearLayout zfLabelView;

  @NonNull
  public final TextView zfbDesc;

  @NonNull
  public final CustomImageView zfbLogo;

  @NonNull
  public final TextView zfbName;

  /**
   * Views arrive by position in the same order as the fields, and the subclass's super call must
   * list its casts in exactly this order. When a view is added, removed or moved, both places must
   * change. If neighbouring types differ the code stops compiling; if they match, the views
   * silently land in each other's fields.
   */
  protected ActivityDialogPayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressView, TextView balanceValue, CustomImageView bottomPayIcon,
      TextView bottomPayPrice, TextView bottomPayValue, LinearLayout bottomPriceView,
      CustomImageView dialogClose, LinearLayout dialogSkuSpec, TextView dialogSkuSpec1,
      LinearLayout dialogSkuSpecView, CustomImageView fanLogo, TextView fanName, TextView fanValue,
      LinearLayout fanView, MediumBoldTextView freightAllWalletPrice,
      TextView freightDeductionPrice, LinearLayout freightDeductionView,
      MediumBoldTextView freightWalletPrice, TextView freightWayPrice, TextView goNum,
      TextView goodsAllWalletWay, TextView goodsDeductionLabel, TextView goodsFreightWay,
      CustomImageView goodsImg, TextView goodsJPrice, TextView goodsJkPrice,
      TextView goodsJkPriceValue, TextView goodsLjPrice, MediumBoldTextView goodsLjPriceValue,
      TextView goodsMarginLabel, TextView goodsMarginPrice, TextView goodsMjPrice,
      MediumBoldTextView goodsMjPriceValue, TextView goodsPhonePrice, TextView goodsPtljPrice,
      MediumBoldTextView goodsPtljPriceValue, TextView goodsTotalPrice,
      TextView goodsTotalPriceValue, TextView goodsWalletWay, CustomImageView ivAddrArrow,
      CustomImageView ivAddrIcon, View line, RelativeLayout listItemView, RelativeLayout next,
      LinearLayout nextBtn, MediumBoldTextView nextBtnTv, LinearLayout orderAddressView,
      EditText orderDetailLeave, CustomImageView orderFanBtn, RelativeLayout orderFanView,
      TextView orderNoneAddress, MediumBoldTextView orderUserName,
      MediumBoldTextView orderUserNumber, CustomImageView orderWxBtn, RelativeLayout orderWxView,
      CustomImageView orderZfbBtn, RelativeLayout orderZfbView, LinearLayout priceView,
      LinearLayout reductionView, CardView rlGoodsImg, RelativeLayout rlPriceReal,
      LinearLayout rlPriceReal2, MediumBoldTextView tvPrice, MediumBoldTextView tvPriceD,
      TextView tvPricePay, TextView tvPricePay2, TextView tvPricePayTip, TextView tvPricePayTip2,
      MediumBoldTextView tvPriceTip, RelativeLayout root, TextView wxDesc, CustomImageView wxLogo,
      TextView wxName, LinearLayout zfLabelView, TextView zfbDesc, CustomImageView zfbLogo,
      TextView zfbName) {
    // Must run first. ViewDataBinding keeps the component and root view, and uses _localFieldCount
    // to size its table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no lookups, so every view must already be resolved by the
    // caller.
    this.addressView = addressView;
    this.balanceValue = balanceValue;
    this.bottomPayIcon = bottomPayIcon;
    this.bottomPayPrice = bottomPayPrice;
    this.bottomPayValue = bottomPayValue;
    this.bottomPriceView = bottomPriceView;
    this.dialogClose = dialogClose;
    this.dialogSkuSpec = dialogSkuSpec;
    this.dialogSkuSpec1 = dialogSkuSpec1;
    this.dialogSkuSpecView = dialogSkuSpecView;
    this.fanLogo = fanLogo;
    this.fanName = fanName;
    this.fanValue = fanValue;
    this.fanView = fanView;
    this.freightAllWalletPrice = freightAllWalletPrice;
    this.freightDeductionPrice = freightDeductionPrice;
    this.freightDeductionView = freightDeductionView;
    this.freightWalletPrice = freightWalletPrice;
    this.freightWayPrice = freightWayPrice;
    this.goNum = goNum;
    this.goodsAllWalletWay = goodsAllWalletWay;
    this.goodsDeductionLabel = goodsDeductionLabel;
    this.goodsFreightWay = goodsFreightWay;
    this.goodsImg = goodsImg;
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
    this.goodsTotalPrice = goodsTotalPrice;
    this.goodsTotalPriceValue = goodsTotalPriceValue;
    this.goodsWalletWay = goodsWalletWay;
    this.ivAddrArrow = ivAddrArrow;
    this.ivAddrIcon = ivAddrIcon;
    this.line = line;
    this.listItemView = listItemView;
    this.next = next;
    this.nextBtn = nextBtn;
    this.nextBtnTv = nextBtnTv;
    this.orderAddressView = orderAddressView;
    this.orderDetailLeave = orderDetailLeave;
    this.orderFanBtn = orderFanBtn;
    this.orderFanView = orderFanView;
    this.orderNoneAddress = orderNoneAddress;
    this.orderUserName = orderUserName;
    this.orderUserNumber = orderUserNumber;
    this.orderWxBtn = orderWxBtn;
    this.orderWxView = orderWxView;
    this.orderZfbBtn = orderZfbBtn;
    this.orderZfbView = orderZfbView;
    this.priceView = priceView;
    this.reductionView = reductionView;
    this.rlGoodsImg = rlGoodsImg;
    this.rlPriceReal = rlPriceReal;
    this.rlPriceReal2 = rlPriceReal2;
    this.tvPrice = tvPrice;
    this.tvPriceD = tvPriceD;
    this.tvPricePay = tvPricePay;
    this.tvPricePay2 = tvPricePay2;
    this.tvPricePayTip = tvPricePayTip;
    this.tvPricePayTip2 = tvPricePayTip2;
    this.tvPriceTip = tvPriceTip;
    this.root = root;
    this.wxDesc = wxDesc;
    this.wxLogo = wxLogo;
    this.wxName = wxName;
    this.zfLabelView = zfLabelView;
    this.zfbDesc = zfbDesc;
    this.zfbLogo = zfbLogo;
    this.zfbName = zfbName;
  }

  /**
   * Inflates a new, unattached layout with the default component; this gives the same result as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityDialogPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not apply the root element's
    // layout_ attributes, because it has no parent to build layout params from.
    return ViewDataBinding.<ActivityDialogPayCardBinding>inflateInternal(inflater, R.layout.activity_dialog_pay_card, null, false, component);
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated view is added to root. When
   * attachToRoot is false, root only supplies the layout params. The binding type returned is the
   * same either way.
   */
  @NonNull
  public static ActivityDialogPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dialog_pay_card through DataBindingUtil, which
    // picks the concrete binding class for that layout id; the type argument only fixes the static
    // return type.
    return ViewDataBinding.<ActivityDialogPayCardBinding>inflateInternal(inflater, R.layout.activity_dialog_pay_card, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating one. The view must be the root of an inflated
   * activity_dialog_pay_card layout, because the layout id passed below tells the library which
   * class to build.
   */
  public static ActivityDialogPayCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogPayCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding. The cast targets this abstract
    // type, so any concrete subclass for this layout satisfies it.
    return (ActivityDialogPayCardBinding)bind(component, view, R.layout.activity_dialog_pay_card);
  }
}
