/*
 * Concrete binding for the activity_dialog_pay_card layout. A static table gives each view id a
 * slot number, mapBindings walks the view tree into a 77-slot array, and the private constructor
 * casts each slot to the type the abstract constructor expects, in that constructor's parameter
 * order. Slot 0 is the layout root and slots 1 to 76 come from the table. The layout declares no
 * variables or observed fields, so binding work reduces to one dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each method
 * that touches the flag does so under synchronized(this).
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityDialogPayCardBindingImpl extends ActivityDialogPayCardBinding  {

    /**
     * Null because this layout has no included binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; mapBindings looks up each view
     * that has an id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which the constructor casts to
        // RelativeLayout and passes as root. Each of the 76 slots filled here is read exactly once
        // in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: dialog_close gets slot 1, so bindings[1] is cast to CustomImageView and passed
        // as the seventh view argument, which the abstract constructor stores in dialogClose.
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.address_view, 2);
        sViewsWithIds.put(R.id.iv_addr_icon, 3);
        sViewsWithIds.put(R.id.iv_addr_arrow, 4);
        sViewsWithIds.put(R.id.order_address_view, 5);
        sViewsWithIds.put(R.id.order_user_name, 6);
        sViewsWithIds.put(R.id.order_user_number, 7);
        sViewsWithIds.put(R.id.order_none_address, 8);
        sViewsWithIds.put(R.id.rl_goods_img, 9);
        sViewsWithIds.put(R.id.goods_img, 10);
        sViewsWithIds.put(R.id.dialog_skuSpec, 11);
        sViewsWithIds.put(R.id.dialog_skuSpec1, 12);
        sViewsWithIds.put(R.id.price_view, 13);
        sViewsWithIds.put(R.id.tv_price_tip, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_price_d, 16);
        sViewsWithIds.put(R.id.rl_price_real, 17);
        sViewsWithIds.put(R.id.tv_price_pay_tip, 18);
        sViewsWithIds.put(R.id.tv_price_pay, 19);
        sViewsWithIds.put(R.id.fan_view, 20);
        sViewsWithIds.put(R.id.fan_value, 21);
        sViewsWithIds.put(R.id.reduction_view, 22);
        sViewsWithIds.put(R.id.go_num, 23);
        sViewsWithIds.put(R.id.freight_deduction_view, 24);
        sViewsWithIds.put(R.id.freight_deduction_price, 25);
        // Slot numbers follow this table's order, not the field order: dialog_skuSpec_view gets
        // 26, while dialogSkuSpec1, declared next to it, uses slot 12.
        sViewsWithIds.put(R.id.dialog_skuSpec_view, 26);
        sViewsWithIds.put(R.id.order_detail_leave, 27);
        sViewsWithIds.put(R.id.list_item_view, 28);
        sViewsWithIds.put(R.id.goods_total_price, 29);
        sViewsWithIds.put(R.id.goods_total_price_value, 30);
        sViewsWithIds.put(R.id.goods_margin_label, 31);
        sViewsWithIds.put(R.id.goods_margin_price, 32);
        sViewsWithIds.put(R.id.goods_j_price, 33);
        sViewsWithIds.put(R.id.goods_lj_price, 34);
        sViewsWithIds.put(R.id.goods_lj_price_value, 35);
        sViewsWithIds.put(R.id.goods_mj_price, 36);
        sViewsWithIds.put(R.id.goods_mj_price_value, 37);
        sViewsWithIds.put(R.id.goods_ptlj_price, 38);
        sViewsWithIds.put(R.id.goods_ptlj_price_value, 39);
        sViewsWithIds.put(R.id.goods_phone_price, 40);
        sViewsWithIds.put(R.id.goods_jk_price, 41);
        sViewsWithIds.put(R.id.goods_jk_price_value, 42);
        sViewsWithIds.put(R.id.goods_freight_way, 43);
        sViewsWithIds.put(R.id.freight_way_price, 44);
        sViewsWithIds.put(R.id.goods_all_wallet_way, 45);
        sViewsWithIds.put(R.id.freight_all_wallet_price, 46);
        sViewsWithIds.put(R.id.goods_wallet_way, 47);
        sViewsWithIds.put(R.id.freight_wallet_price, 48);
        sViewsWithIds.put(R.id.goods_deduction_label, 49);
        sViewsWithIds.put(R.id.line, 50);
        sViewsWithIds.put(R.id.rl_price_real2, 51);
        sViewsWithIds.put(R.id.tv_price_pay_tip2, 52);
        sViewsWithIds.put(R.id.tv_price_pay2, 53);
        sViewsWithIds.put(R.id.zf_label_view, 54);
        sViewsWithIds.put(R.id.order_zfb_view, 55);
        sViewsWithIds.put(R.id.zfb_logo, 56);
        sViewsWithIds.put(R.id.zfb_name, 57);
        sViewsWithIds.put(R.id.zfb_desc, 58);
        sViewsWithIds.put(R.id.order_zfb_btn, 59);
        sViewsWithIds.put(R.id.order_wx_view, 60);
        sViewsWithIds.put(R.id.wx_logo, 61);
        sViewsWithIds.put(R.id.wx_name, 62);
        sViewsWithIds.put(R.id.wx_desc, 63);
        sViewsWithIds.put(R.id.order_wx_btn, 64);
        sViewsWithIds.put(R.id.order_fan_view, 65);
        sViewsWithIds.put(R.id.fan_logo, 66);
        sViewsWithIds.put(R.id.fan_name, 67);
        sViewsWithIds.put(R.id.balance_value, 68);
        sViewsWithIds.put(R.id.order_fan_btn, 69);
        sViewsWithIds.put(R.id.next, 70);
        sViewsWithIds.put(R.id.bottom_price_view, 71);
        sViewsWithIds.put(R.id.bottom_pay_icon, 72);
        sViewsWithIds.put(R.id.bottom_pay_price, 73);
        sViewsWithIds.put(R.id.bottom_pay_value, 74);
        sViewsWithIds.put(R.id.next_btn, 75);
        // The highest slot is 76, which is why 77 is passed to mapBindings. A new entry would take
        // slot 77 and would also need that size raised to 78.
        sViewsWithIds.put(R.id.next_btn_tv, 76);
    }

    /**
     * mapBindings fills a 77-element array from the tree under root, using the table above, and
     * the private constructor then hands the array out to the fields.
     */
    public ActivityDialogPayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The casts go by position and must match both the slot table and the abstract constructor's
     * parameter order. A slot whose view has a different class fails here with ClassCastException.
     * The 0 passed as local field count means no observable fields are tracked.
     */
    private ActivityDialogPayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[68]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[71]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.view.View) bindings[50]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[75]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[76]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[27]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[69]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[8]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[6]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[60]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[59]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[51]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[15]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[63]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        // Here this.root is the RelativeLayout field taken from bindings[0], not the View
        // parameter; its plain tag is cleared.
        this.root.setTag(null);
        // Uses the constructor's View parameter, and stores this binding on that view under a
        // keyed tag so the library can later find the binding from the view.
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings; nothing is written to
        // views before that runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so clearing the flag is the whole job;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The field starts with all bits set, but this call in
                // the constructor replaces that with 1, and one bit suffices because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, for example 0x1 left by invalidateAll until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; nothing is stored and no dirty bit is
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so this never marks the
        // binding dirty and always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
