/*
 * Supplies the concrete binding for the same layout. A static table assigns each of the 37 view
 * ids a slot from 1 to 37. The constructor has ViewDataBinding.mapBindings walk the inflated tree
 * into a 38-slot array, with slot 0 kept for the root, and then casts each slot into the matching
 * parent field. No variables or observable fields are declared, so the dirty flags only ever track
 * one "rebind everything" bit, and executeBindings consumes that bit without writing to any view.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

public class ActivityDialogBlindGoodsPayBindingImpl extends ActivityDialogBlindGoodsPayBinding  {

    /**
     * Stays null because this layout's bindings need no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id. For example, R.id.address_view goes to slot 2, which the constructor casts to
        // RelativeLayout for addressView. Changing a number here requires changing the matching
        // cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.address_view, 2);
        sViewsWithIds.put(R.id.iv_addr_icon, 3);
        sViewsWithIds.put(R.id.iv_addr_arrow, 4);
        sViewsWithIds.put(R.id.order_address_view, 5);
        sViewsWithIds.put(R.id.order_user_address, 6);
        sViewsWithIds.put(R.id.order_user_name, 7);
        sViewsWithIds.put(R.id.order_user_number, 8);
        sViewsWithIds.put(R.id.order_none_address, 9);
        sViewsWithIds.put(R.id.rl_goods_img, 10);
        sViewsWithIds.put(R.id.goods_img, 11);
        sViewsWithIds.put(R.id.product_name, 12);
        sViewsWithIds.put(R.id.product_volume, 13);
        sViewsWithIds.put(R.id.tv_price_tip, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.dialog_o_productPrice, 16);
        sViewsWithIds.put(R.id.list_item_view, 17);
        sViewsWithIds.put(R.id.goods_total_price, 18);
        sViewsWithIds.put(R.id.goods_total_price_value, 19);
        sViewsWithIds.put(R.id.goods_freight_way, 20);
        sViewsWithIds.put(R.id.freight_way_price, 21);
        sViewsWithIds.put(R.id.rl_price_real2, 22);
        sViewsWithIds.put(R.id.tv_price_pay_tip2, 23);
        sViewsWithIds.put(R.id.tv_price_pay2_flay, 24);
        sViewsWithIds.put(R.id.tv_price_pay2, 25);
        sViewsWithIds.put(R.id.order_wx_view, 26);
        sViewsWithIds.put(R.id.wx_logo, 27);
        sViewsWithIds.put(R.id.wx_name, 28);
        sViewsWithIds.put(R.id.wx_desc, 29);
        sViewsWithIds.put(R.id.order_wx_btn, 30);
        sViewsWithIds.put(R.id.order_zfb_view, 31);
        sViewsWithIds.put(R.id.zfb_logo, 32);
        sViewsWithIds.put(R.id.zfb_name, 33);
        sViewsWithIds.put(R.id.zfb_desc, 34);
        sViewsWithIds.put(R.id.order_zfb_btn, 35);
        sViewsWithIds.put(R.id.next, 36);
        sViewsWithIds.put(R.id.next_btn, 37);
    }

    public ActivityDialogBlindGoodsPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityDialogBlindGoodsPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound. If a view's type changes in the
        // layout without a matching change to these casts, a ClassCastException occurs during
        // construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (CustomImageView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (CustomImageView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (CustomImageView) bindings[4]
            , (CustomImageView) bindings[3]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[36]
            , (MediumBoldTextView) bindings[37]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (MediumBoldTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CustomImageView) bindings[30]
            , (RelativeLayout) bindings[26]
            , (CustomImageView) bindings[35]
            , (RelativeLayout) bindings[31]
            , (MediumBoldTextView) bindings[12]
            , (TextView) bindings[13]
            , (CardView) bindings[10]
            , (LinearLayout) bindings[22]
            , (MediumBoldTextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (MediumBoldTextView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[29]
            , (CustomImageView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (CustomImageView) bindings[32]
            , (TextView) bindings[33]
            );
        // Drops the plain tag the root carried from the layout. setRootTag then records this
        // binding on the root view so that later bind calls on that view can find it.
        this.tvRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass as soon as construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears.
        synchronized(this) {
                // 0x1L is the only flag this binding defines, so setting it means "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the time invalidateAll sets the flag until executeBindings
        // resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist in this class, so nothing is stored, and true is returned
        // whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observable fields, so any change
        // notification leads to false and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives while
        // this runs is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
