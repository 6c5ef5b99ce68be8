/*
 * Holds typed references to the views of the activity_dialog_goods_pay layout and offers static
 * factories that produce a binding for that layout. Every inflate overload ends in the
 * four-argument inflate, which hands the layout id to ViewDataBinding.inflateInternal. bind(view)
 * ends in bind(view, component), which asks ViewDataBinding.bind for the binding of a view that is
 * already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract: the protected constructor receives
 * views that a subclass such as ActivityDialogGoodsPayBindingImpl has already found, and keeps
 * them in final fields, so the references never change after construction.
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

/**
 * Callers obtain an instance only through inflate or bind, because the constructor is protected.
 * The concrete object fills every field below from one slot of its bindings array, and each
 * field's type must match the cast applied to that slot.
 */
public abstract class ActivityDialogGoodsPayBinding extends ViewDataBinding {

	/**
	 * Bound to R.id.add (slot 31 of the Impl's bindings array), so the field name does not follow
	 * the view id as most other fields here do.
	 */
	@NonNull
	public final CustomImageView addImage;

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
	public final TextView dialogOProductPrice;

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
	 * Typed as plain View, so only View methods are available on it without a cast; it comes from
	 * slot 58, R.id.line.
	 */
	@NonNull
	public final View line;

	@NonNull
	public final RelativeLayout listItemView;

	@NonNull
	public final TextView minimumSaleNumTxt;

	/**
	 * Bound to R.id.next (slot 78), not to an id spelled like the field name.
	 */
	@NonNull
	public final RelativeLayout nextLayout;

	/**
	 * Bound to R.id.next_btn (slot 83); the three MediumBoldTextView fields after it come from
	 * slots 84 to 86, next_btn_tv, next_btn_price and next_btn_f_price.
	 */
	@NonNull
	public final LinearLayout nextBtnLayout;

	@NonNull
	public final MediumBoldTextView nextBtnFPrice;

	@NonNull
	public final MediumBoldTextView nextBtnPrice;

	@NonNull
	public final MediumBoldTextView nextBtnTv;

	@NonNull
	public final LinearLayout orderAddressView;

	/**
	 * The only EditText among the fields, so it is the one view in this binding whose text the
	 * user can edit; it comes from slot 35, R.id.order_detail_leave.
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
	public final TextView orderUserAddress;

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
	public final TextView productName;

	@NonNull
	public final CustomImageView reduction;

	@NonNull
	public final LinearLayout reductionView;

	@NonNull
	public final CardView rlGoodsImg;

	@NonNull
	public final RelativeLayout rlPriceReal;

	/**
	 * A LinearLayout, while rlPriceReal is a RelativeLayout; code that handles both the same way
	 * has to use a shared supertype such as ViewGroup.
	 */
	@NonNull
	public final LinearLayout rlPriceReal2;

	@NonNull
	public final TextView titleLtv;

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

	@NonNull
	public final MediumBoldTextView tvScore;

	/**
	 * The root view of the layout. The Impl fills it from slot 0 of the bindings array, the slot
	 * kept for the root, rather than from an id listed in sViewsWithIds.
	 */
	@NonNull
	public final RelativeLayout rootLayout;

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
	 * Parameters arrive in the same order as the field list. ActivityDialogGoodsPayBindingImpl
	 * casts one bindings slot per parameter in this order, so adding, removing or reordering a
	 * parameter means changing its argument list the same way. Otherwise a mismatched cast throws
	 * ClassCastException, or two views of the same type end up silently swapped. _localFieldCount
	 * tells the base class how many observable fields to track; the Impl passes 0.
	 */
	protected ActivityDialogGoodsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomImageView addImage, RelativeLayout addressView, TextView balanceValue,
			CustomImageView bottomPayIcon, TextView bottomPayPrice, TextView bottomPayValue,
			LinearLayout bottomPriceView, CustomImageView dialogClose, TextView dialogOProductPrice,
			LinearLayout dialogSkuSpec, TextView dialogSkuSpec1, LinearLayout dialogSkuSpecView,
			CustomImageView fanLogo, TextView fanName, TextView fanValue, LinearLayout fanView,
			MediumBoldTextView freightAllWalletPrice, TextView freightDeductionPrice,
			LinearLayout freightDeductionView, MediumBoldTextView freightWalletPrice,
			TextView freightWayPrice, TextView goNum, TextView goodsAllWalletWay,
			TextView goodsDeductionLabel, TextView goodsFreightWay, CustomImageView goodsImg,
			TextView goodsJPrice, TextView goodsJkPrice, TextView goodsJkPriceValue,
			TextView goodsLjPrice, MediumBoldTextView goodsLjPriceValue, TextView goodsMarginLabel,
			TextView goodsMarginPrice, TextView goodsMjPrice, MediumBoldTextView goodsMjPriceValue,
			TextView goodsPhonePrice, TextView goodsPtljPrice, MediumBoldTextView goodsPtljPriceValue,
			TextView goodsTotalPrice, TextView goodsTotalPriceValue, TextView goodsWalletWay,
			CustomImageView ivAddrArrow, CustomImageView ivAddrIcon, View line,
			RelativeLayout listItemView, TextView minimumSaleNumTxt, RelativeLayout nextLayout,
			LinearLayout nextBtnLayout, MediumBoldTextView nextBtnFPrice,
			MediumBoldTextView nextBtnPrice, MediumBoldTextView nextBtnTv,
			LinearLayout orderAddressView, EditText orderDetailLeave, CustomImageView orderFanBtn,
			RelativeLayout orderFanView, TextView orderNoneAddress, TextView orderUserAddress,
			MediumBoldTextView orderUserName, MediumBoldTextView orderUserNumber,
			CustomImageView orderWxBtn, RelativeLayout orderWxView, CustomImageView orderZfbBtn,
			RelativeLayout orderZfbView, LinearLayout priceView, TextView productName,
			CustomImageView reduction, LinearLayout reductionView, CardView rlGoodsImg,
			RelativeLayout rlPriceReal, LinearLayout rlPriceReal2, TextView titleLtv,
			MediumBoldTextView tvPrice, MediumBoldTextView tvPriceD, TextView tvPricePay,
			TextView tvPricePay2, TextView tvPricePayTip, TextView tvPricePayTip2,
			MediumBoldTextView tvPriceTip, MediumBoldTextView tvScore, RelativeLayout rootLayout,
			TextView wxDesc, CustomImageView wxLogo, TextView wxName, LinearLayout zfLabelView,
			TextView zfbDesc, CustomImageView zfbLogo, TextView zfbName) {
		// The base class receives the binding component, the root view and the field count before
		// any field is set, because Java requires the super call to come first.
		super(_bindingComponent, _root, _localFieldCount);
		// Each assignment stores one view reference; since the fields are final, these assignments
		// are the only place they are ever set.
		this.addImage = addImage;
		this.addressView = addressView;
		this.balanceValue = balanceValue;
		this.bottomPayIcon = bottomPayIcon;
		this.bottomPayPrice = bottomPayPrice;
		this.bottomPayValue = bottomPayValue;
		this.bottomPriceView = bottomPriceView;
		this.dialogClose = dialogClose;
		this.dialogOProductPrice = dialogOProductPrice;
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
		this.minimumSaleNumTxt = minimumSaleNumTxt;
		this.nextLayout = nextLayout;
		this.nextBtnLayout = nextBtnLayout;
		this.nextBtnFPrice = nextBtnFPrice;
		this.nextBtnPrice = nextBtnPrice;
		this.nextBtnTv = nextBtnTv;
		this.orderAddressView = orderAddressView;
		this.orderDetailLeave = orderDetailLeave;
		this.orderFanBtn = orderFanBtn;
		this.orderFanView = orderFanView;
		this.orderNoneAddress = orderNoneAddress;
		this.orderUserAddress = orderUserAddress;
		this.orderUserName = orderUserName;
		this.orderUserNumber = orderUserNumber;
		this.orderWxBtn = orderWxBtn;
		this.orderWxView = orderWxView;
		this.orderZfbBtn = orderZfbBtn;
		this.orderZfbView = orderZfbView;
		this.priceView = priceView;
		this.productName = productName;
		this.reduction = reduction;
		this.reductionView = reductionView;
		this.rlGoodsImg = rlGoodsImg;
		this.rlPriceReal = rlPriceReal;
		this.rlPriceReal2 = rlPriceReal2;
		this.titleLtv = titleLtv;
		this.tvPrice = tvPrice;
		this.tvPriceD = tvPriceD;
		this.tvPricePay = tvPricePay;
		this.tvPricePay2 = tvPricePay2;
		this.tvPricePayTip = tvPricePayTip;
		this.tvPricePayTip2 = tvPricePayTip2;
		this.tvPriceTip = tvPriceTip;
		this.tvScore = tvScore;
		this.rootLayout = rootLayout;
		this.wxDesc = wxDesc;
		this.wxLogo = wxLogo;
		this.wxName = wxName;
		this.zfLabelView = zfLabelView;
		this.zfbDesc = zfbDesc;
		this.zfbLogo = zfbLogo;
		this.zfbName = zfbName;
	}

	/**
	 * With attachToRoot true the inflated view is added to root. With false, root only supplies
	 * layout parameters. A null root gives neither. The default component from DataBindingUtil is
	 * then passed to the four-argument overload.
	 */
	@NonNull
	public static ActivityDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
														boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent: the call goes through the two-argument overload, which uses a null
	 * root and attachToRoot false. The caller must add binding.getRoot() to a view hierarchy
	 * itself.
	 */
	@NonNull
	public static ActivityDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * For callers that pass a component themselves; the component is forwarded unchanged, together
	 * with a null root and no attaching.
	 */
	@Deprecated
	@NonNull
	public static ActivityDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflate(inflater, null, false, component);
	}

	/**
	 * Every inflate path ends here: inflateInternal inflates R.layout.activity_dialog_goods_pay
	 * and returns the binding built for that layout id, typed as this class through the explicit
	 * type argument.
	 */
	@Deprecated
	@NonNull
	public static ActivityDialogGoodsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
														boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityDialogGoodsPayBinding>inflateInternal(inflater, R.layout.activity_dialog_goods_pay, root, attachToRoot, component);
	}

	/**
	 * Wraps a view that has already been inflated; the lookup is keyed by
	 * R.layout.activity_dialog_goods_pay, so view is expected to be the root of that layout.
	 */
	public static ActivityDialogGoodsPayBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Casts the result of ViewDataBinding.bind to this type; the cast holds only while the layout
	 * id is mapped to a subclass of ActivityDialogGoodsPayBinding.
	 */
	@Deprecated
	public static ActivityDialogGoodsPayBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityDialogGoodsPayBinding)bind(component, view, R.layout.activity_dialog_goods_pay);
	}
}
