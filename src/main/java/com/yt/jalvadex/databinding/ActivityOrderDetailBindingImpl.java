/*
 * Concrete binding for the order-detail layout, which declares no variables or expressions. It
 * resolves every view with an id once and hands the views to the parent constructor. The static
 * sViewsWithIds table maps each view id to a slot index. mapBindings fills a 75-slot array from
 * that table: slot 0 is the root RelativeLayout and slots 1 to 74 are the id'd views. The private
 * constructor then casts each slot into the matching parameter position. The constructor ends with
 * invalidateAll, which sets a dirty flag and requests a rebind; executeBindings just clears that
 * flag, because there is nothing to write into the views.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

/**
 * Constructed with a binding component and the inflated root. The public constructor maps the
 * views and the private one does the wiring, so the view lookup happens only once per instance.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Left null because this layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the slot in the bindings array where mapBindings
        // stores that view. For example, R.id.back_iv maps to 2, so bindings[2] becomes backIv.
        // Slot numbers must stay unique and below 75, or views overwrite each other or fall
        // outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.top_order_status, 3);
        sViewsWithIds.put(R.id.top_order_time, 4);
        sViewsWithIds.put(R.id.order_address_view, 5);
        sViewsWithIds.put(R.id.logistics_view, 6);
        sViewsWithIds.put(R.id.left_view, 7);
        sViewsWithIds.put(R.id.icon_step, 8);
        sViewsWithIds.put(R.id.icon_step2, 9);
        sViewsWithIds.put(R.id.logistics_line, 10);
        sViewsWithIds.put(R.id.order_status_tv, 11);
        sViewsWithIds.put(R.id.order_logistics_step, 12);
        sViewsWithIds.put(R.id.left_region_view, 13);
        sViewsWithIds.put(R.id.icon_region_step, 14);
        sViewsWithIds.put(R.id.icon_region_step2, 15);
        sViewsWithIds.put(R.id.order_user_name, 16);
        sViewsWithIds.put(R.id.order_user_number, 17);
        sViewsWithIds.put(R.id.order_user_address, 18);
        sViewsWithIds.put(R.id.detail_list_line, 19);
        sViewsWithIds.put(R.id.service_hint, 20);
        sViewsWithIds.put(R.id.contact_customer_service, 21);
        sViewsWithIds.put(R.id.product_view, 22);
        sViewsWithIds.put(R.id.rl_goods_img, 23);
        sViewsWithIds.put(R.id.product_img, 24);
        sViewsWithIds.put(R.id.product_skuSpec, 25);
        sViewsWithIds.put(R.id.product_name, 26);
        sViewsWithIds.put(R.id.product_sum, 27);
        sViewsWithIds.put(R.id.goods_total_price, 28);
        sViewsWithIds.put(R.id.goods_total_price_value, 29);
        sViewsWithIds.put(R.id.goods_margin_label, 30);
        sViewsWithIds.put(R.id.goods_margin_price, 31);
        sViewsWithIds.put(R.id.goods_j_price, 32);
        sViewsWithIds.put(R.id.goods_lj_price, 33);
        sViewsWithIds.put(R.id.goods_lj_price_value, 34);
        sViewsWithIds.put(R.id.goods_ptlj_price, 35);
        sViewsWithIds.put(R.id.goods_ptlj_price_value, 36);
        sViewsWithIds.put(R.id.goods_mj_price, 37);
        sViewsWithIds.put(R.id.goods_mj_price_value, 38);
        sViewsWithIds.put(R.id.goods_phone_price, 39);
        sViewsWithIds.put(R.id.goods_red_packet_price, 40);
        sViewsWithIds.put(R.id.goods_red_packet_price_value, 41);
        sViewsWithIds.put(R.id.goods_return_price, 42);
        sViewsWithIds.put(R.id.goods_youhui_price, 43);
        sViewsWithIds.put(R.id.goods_all_wallet_way, 44);
        sViewsWithIds.put(R.id.freight_all_wallet_price, 45);
        sViewsWithIds.put(R.id.goods_freight_way, 46);
        sViewsWithIds.put(R.id.goods_freight_way1, 47);
        sViewsWithIds.put(R.id.freight_way_price, 48);
        sViewsWithIds.put(R.id.goods_jk_price, 49);
        sViewsWithIds.put(R.id.goods_jk_price_value, 50);
        sViewsWithIds.put(R.id.goods_wallet_way, 51);
        sViewsWithIds.put(R.id.freight_wallet_price, 52);
        sViewsWithIds.put(R.id.goods_deduction_label, 53);
        sViewsWithIds.put(R.id.freight_deduction_price, 54);
        sViewsWithIds.put(R.id.Need_to_pay_label, 55);
        sViewsWithIds.put(R.id.need_to_pay_price, 56);
        sViewsWithIds.put(R.id.order_number_value, 57);
        sViewsWithIds.put(R.id.order_number_copy, 58);
        sViewsWithIds.put(R.id.place_order_time, 59);
        sViewsWithIds.put(R.id.pay_view, 60);
        sViewsWithIds.put(R.id.pay_time, 61);
        sViewsWithIds.put(R.id.pay_view_2, 62);
        sViewsWithIds.put(R.id.pay_price, 63);
        sViewsWithIds.put(R.id.pay_way, 64);
        sViewsWithIds.put(R.id.order_status, 65);
        sViewsWithIds.put(R.id.bottom_view, 66);
        sViewsWithIds.put(R.id.after_sales, 67);
        sViewsWithIds.put(R.id.delete_order, 68);
        sViewsWithIds.put(R.id.clean_order, 69);
        sViewsWithIds.put(R.id.check_the_logistics, 70);
        sViewsWithIds.put(R.id.confirm, 71);
        sViewsWithIds.put(R.id.again_go_buy, 72);
        sViewsWithIds.put(R.id.remind_the_delivery, 73);
        sViewsWithIds.put(R.id.go_pay, 74);
    }
    /**
     * The root RelativeLayout, taken from slot 0. It is kept apart from the parent's fields
     * because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 75 is one root slot plus the 74 entries of sViewsWithIds. Adding an id to the table without
     * raising this count would put a slot outside the array.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view type in the layout, or construction fails with a
     * ClassCastException. Each slot must also sit in the parameter position of the field it is
     * meant for. For example, the first parameter, Needtopaylabel, takes bindings[55], the slot
     * given to R.id.Need_to_pay_label.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[14]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[15]
            , (android.view.View) bindings[8]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[59]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag so that setRootTag, on the next line, can record this binding
        // on the root. Lookups from that view then return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass. Until that pass
        // runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 and asks the base class to schedule a rebind, which eventually
     * calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, because invalidation and execution
        // can happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while mDirtyFlags is nonzero: after construction or invalidateAll, and until
     * executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored. The method returns true for every
     * variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observable fields, so no change notification ever marks this binding dirty or
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the dirty flag is reset, under the lock. There are no expressions, so nothing is
     * written to any view and a rebind has no visible effect.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
