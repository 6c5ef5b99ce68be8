/*
 * Concrete binding for activity_dialog_goods_pay: it collects 87 views in one pass and holds no
 * data variables or binding expressions. The public constructor calls ViewDataBinding.mapBindings
 * with sViewsWithIds, which says where each view with an id goes in the returned array. The
 * private constructor then casts each slot to its field type through the parent constructor.
 * Construction ends by marking the binding dirty and requesting a rebind, and executeBindings only
 * clears the dirty flags, because there is nothing to write into the views. The methods read and
 * write dirtyFlags only inside synchronized(this).
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityDialogGoodsPayBindingImpl extends ActivityDialogGoodsPayBinding {

	/**
	 * Null, so mapBindings gets no table of included layouts and builds no nested bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array. Slots run from 1 to 86, and slot 0 is
	 * kept for the root view, which is why the array size passed to mapBindings is 87. For
	 * example, R.id.add maps to 31, and the private constructor reads bindings[31] as addImage.
	 * Changing a number here means changing the matching index below.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title_ltv, 1);
		sViewsWithIds.put(R.id.dialog_close, 2);
		sViewsWithIds.put(R.id.address_view, 3);
		sViewsWithIds.put(R.id.iv_addr_icon, 4);
		sViewsWithIds.put(R.id.iv_addr_arrow, 5);
		sViewsWithIds.put(R.id.order_address_view, 6);
		sViewsWithIds.put(R.id.order_user_name, 7);
		sViewsWithIds.put(R.id.order_user_number, 8);
		sViewsWithIds.put(R.id.order_user_address, 9);
		sViewsWithIds.put(R.id.order_none_address, 10);
		sViewsWithIds.put(R.id.rl_goods_img, 11);
		sViewsWithIds.put(R.id.goods_img, 12);
		sViewsWithIds.put(R.id.dialog_skuSpec, 13);
		sViewsWithIds.put(R.id.dialog_skuSpec1, 14);
		sViewsWithIds.put(R.id.product_name, 15);
		sViewsWithIds.put(R.id.price_view, 16);
		sViewsWithIds.put(R.id.tv_price_tip, 17);
		sViewsWithIds.put(R.id.tv_price, 18);
		sViewsWithIds.put(R.id.tv_price_d, 19);
		sViewsWithIds.put(R.id.tv_score, 20);
		sViewsWithIds.put(R.id.dialog_o_productPrice, 21);
		sViewsWithIds.put(R.id.rl_price_real, 22);
		sViewsWithIds.put(R.id.tv_price_pay_tip, 23);
		sViewsWithIds.put(R.id.tv_price_pay, 24);
		sViewsWithIds.put(R.id.fan_view, 25);
		sViewsWithIds.put(R.id.fan_value, 26);
		sViewsWithIds.put(R.id.reduction_view, 27);
		sViewsWithIds.put(R.id.minimumSaleNumTxt, 28);
		sViewsWithIds.put(R.id.reduction, 29);
		sViewsWithIds.put(R.id.go_num, 30);
		sViewsWithIds.put(R.id.add, 31);
		sViewsWithIds.put(R.id.freight_deduction_view, 32);
		sViewsWithIds.put(R.id.freight_deduction_price, 33);
		sViewsWithIds.put(R.id.dialog_skuSpec_view, 34);
		sViewsWithIds.put(R.id.order_detail_leave, 35);
		sViewsWithIds.put(R.id.list_item_view, 36);
		sViewsWithIds.put(R.id.goods_total_price, 37);
		sViewsWithIds.put(R.id.goods_total_price_value, 38);
		sViewsWithIds.put(R.id.goods_margin_label, 39);
		sViewsWithIds.put(R.id.goods_margin_price, 40);
		sViewsWithIds.put(R.id.goods_j_price, 41);
		sViewsWithIds.put(R.id.goods_lj_price, 42);
		sViewsWithIds.put(R.id.goods_lj_price_value, 43);
		sViewsWithIds.put(R.id.goods_mj_price, 44);
		sViewsWithIds.put(R.id.goods_mj_price_value, 45);
		sViewsWithIds.put(R.id.goods_ptlj_price, 46);
		sViewsWithIds.put(R.id.goods_ptlj_price_value, 47);
		sViewsWithIds.put(R.id.goods_phone_price, 48);
		sViewsWithIds.put(R.id.goods_jk_price, 49);
		sViewsWithIds.put(R.id.goods_jk_price_value, 50);
		sViewsWithIds.put(R.id.goods_freight_way, 51);
		sViewsWithIds.put(R.id.freight_way_price, 52);
		sViewsWithIds.put(R.id.goods_all_wallet_way, 53);
		sViewsWithIds.put(R.id.freight_all_wallet_price, 54);
		sViewsWithIds.put(R.id.goods_wallet_way, 55);
		sViewsWithIds.put(R.id.freight_wallet_price, 56);
		sViewsWithIds.put(R.id.goods_deduction_label, 57);
		sViewsWithIds.put(R.id.line, 58);
		sViewsWithIds.put(R.id.rl_price_real2, 59);
		sViewsWithIds.put(R.id.tv_price_pay_tip2, 60);
		sViewsWithIds.put(R.id.tv_price_pay2, 61);
		sViewsWithIds.put(R.id.zf_label_view, 62);
		sViewsWithIds.put(R.id.order_zfb_view, 63);
		sViewsWithIds.put(R.id.zfb_logo, 64);
		sViewsWithIds.put(R.id.zfb_name, 65);
		sViewsWithIds.put(R.id.zfb_desc, 66);
		sViewsWithIds.put(R.id.order_zfb_btn, 67);
		sViewsWithIds.put(R.id.order_wx_view, 68);
		sViewsWithIds.put(R.id.wx_logo, 69);
		sViewsWithIds.put(R.id.wx_name, 70);
		sViewsWithIds.put(R.id.wx_desc, 71);
		sViewsWithIds.put(R.id.order_wx_btn, 72);
		sViewsWithIds.put(R.id.order_fan_view, 73);
		sViewsWithIds.put(R.id.fan_logo, 74);
		sViewsWithIds.put(R.id.fan_name, 75);
		sViewsWithIds.put(R.id.balance_value, 76);
		sViewsWithIds.put(R.id.order_fan_btn, 77);
		sViewsWithIds.put(R.id.next, 78);
		sViewsWithIds.put(R.id.bottom_price_view, 79);
		sViewsWithIds.put(R.id.bottom_pay_price, 80);
		sViewsWithIds.put(R.id.bottom_pay_icon, 81);
		sViewsWithIds.put(R.id.bottom_pay_value, 82);
		sViewsWithIds.put(R.id.next_btn, 83);
		sViewsWithIds.put(R.id.next_btn_tv, 84);
		sViewsWithIds.put(R.id.next_btn_price, 85);
		sViewsWithIds.put(R.id.next_btn_f_price, 86);
	}
	/**
	 * Bit set of pending work, of which invalidateAll only ever sets bit 0x1. Starting at -1L,
	 * with all bits set, makes hasPendingBindings report true even before the constructor's
	 * invalidateAll runs.
	 */
	private long dirtyFlags = -1L;

	/**
	 * mapBindings walks the view tree under root once and returns an Object[87] whose slots follow
	 * sViewsWithIds, plus slot 0 for the root. The private constructor then consumes that array.
	 */
	public ActivityDialogGoodsPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
	}

	/**
	 * Passes 0 as the local field count because nothing here is observed, then casts slot by slot
	 * in the parent constructor's parameter order. A slot whose view has a different type from its
	 * cast throws ClassCastException at this point.
	 */
	private ActivityDialogGoodsPayBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[31]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.TextView) bindings[76]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[81]
			, (android.widget.TextView) bindings[80]
			, (android.widget.TextView) bindings[82]
			, (android.widget.LinearLayout) bindings[79]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
			, (android.widget.TextView) bindings[21]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.TextView) bindings[14]
			, (android.widget.LinearLayout) bindings[34]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[74]
			, (android.widget.TextView) bindings[75]
			, (android.widget.TextView) bindings[26]
			, (android.widget.LinearLayout) bindings[25]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[54]
			, (android.widget.TextView) bindings[33]
			, (android.widget.LinearLayout) bindings[32]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[56]
			, (android.widget.TextView) bindings[52]
			, (android.widget.TextView) bindings[30]
			, (android.widget.TextView) bindings[53]
			, (android.widget.TextView) bindings[57]
			, (android.widget.TextView) bindings[51]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
			, (android.widget.TextView) bindings[41]
			, (android.widget.TextView) bindings[49]
			, (android.widget.TextView) bindings[50]
			, (android.widget.TextView) bindings[42]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[43]
			, (android.widget.TextView) bindings[39]
			, (android.widget.TextView) bindings[40]
			, (android.widget.TextView) bindings[44]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[45]
			, (android.widget.TextView) bindings[48]
			, (android.widget.TextView) bindings[46]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[47]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[38]
			, (android.widget.TextView) bindings[55]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[5]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
			, (android.view.View) bindings[58]
			, (android.widget.RelativeLayout) bindings[36]
			, (android.widget.TextView) bindings[28]
			, (android.widget.RelativeLayout) bindings[78]
			, (android.widget.LinearLayout) bindings[83]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[86]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[85]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[84]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.EditText) bindings[35]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[77]
			, (android.widget.RelativeLayout) bindings[73]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[9]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[7]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[8]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[72]
			, (android.widget.RelativeLayout) bindings[68]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[67]
			, (android.widget.RelativeLayout) bindings[63]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.TextView) bindings[15]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[29]
			, (android.widget.LinearLayout) bindings[27]
			, (androidx.cardview.widget.CardView) bindings[11]
			, (android.widget.RelativeLayout) bindings[22]
			, (android.widget.LinearLayout) bindings[59]
			, (android.widget.TextView) bindings[1]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[18]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[19]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[61]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[60]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[17]
			, (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[20]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[71]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[69]
			, (android.widget.TextView) bindings[70]
			, (android.widget.LinearLayout) bindings[62]
			, (android.widget.TextView) bindings[66]
			, (com.yt.mylibrary.widget.image.CustomImageView) bindings[64]
			, (android.widget.TextView) bindings[65]
			);
		// Clears the tag on the root layout after mapping, so the tag is free for other uses of
		// the view.
		this.rootLayout.setTag(null);
		// Records this binding on the root view, so that lookups such as
		// DataBindingUtil.getBinding(root) return this instance.
		setRootTag(root);
		// Sets dirtyFlags to 0x1 and schedules a first executeBindings pass.
		invalidateAll();
	}

	/**
	 * Sets the single dirty bit while holding the lock, then calls requestRebind after releasing
	 * it, so scheduling the rebind does not happen while this object's monitor is held.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Returns true while any dirty bit is set. That is -1L before construction finishes and 0x1
	 * after invalidateAll; the method returns false only once executeBindings has reset the flags
	 * to 0.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No variables are held, so the id and value are ignored and nothing is stored; the method
	 * still returns true for every call.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Returns false for every change, since the local field count is 0 and no observed field
	 * exists that could trigger a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * With no expressions to evaluate, a rebind pass only resets dirtyFlags to 0 under the lock.
	 * The views keep whatever values were set on them through the binding's fields.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
