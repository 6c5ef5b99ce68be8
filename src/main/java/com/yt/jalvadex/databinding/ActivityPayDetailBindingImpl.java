/*
 * Binds the activity_pay_detail layout. A static table maps each view id to a slot, mapBindings
 * walks the root and fills a 41-slot array, and the private constructor hands those slots to the
 * parent in the parent's parameter order. The layout declares no variables and no observable
 * fields, so all state reduces to one dirty-flag word. invalidateAll sets the word and asks for a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is nonzero;
 * every access to it happens inside synchronized(this).
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityPayDetailBindingImpl extends ActivityPayDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // values run from 1 to 40, and a view whose id is not listed is not placed in any slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.pay_time, 4);
        sViewsWithIds.put(R.id.order_address_view, 5);
        sViewsWithIds.put(R.id.order_user_icon, 6);
        sViewsWithIds.put(R.id.order_user_name, 7);
        sViewsWithIds.put(R.id.order_user_number, 8);
        sViewsWithIds.put(R.id.order_user_address, 9);
        sViewsWithIds.put(R.id.order_none_address, 10);
        sViewsWithIds.put(R.id.order_detail_list, 11);
        sViewsWithIds.put(R.id.platform_label, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.goods_total_price, 14);
        sViewsWithIds.put(R.id.goods_total_price_value, 15);
        sViewsWithIds.put(R.id.goods_freight_view, 16);
        sViewsWithIds.put(R.id.goods_freight_way, 17);
        sViewsWithIds.put(R.id.freight_way_label, 18);
        sViewsWithIds.put(R.id.freight_way_price, 19);
        sViewsWithIds.put(R.id.goods_margin_label, 20);
        sViewsWithIds.put(R.id.goods_margin_price, 21);
        sViewsWithIds.put(R.id.goods_xiadan_label, 22);
        sViewsWithIds.put(R.id.goods_xiadan_price, 23);
        sViewsWithIds.put(R.id.realTotalMoney_price, 24);
        sViewsWithIds.put(R.id.zf_label_view, 25);
        sViewsWithIds.put(R.id.order_zfb_view, 26);
        sViewsWithIds.put(R.id.zfb_logo, 27);
        sViewsWithIds.put(R.id.zfb_name, 28);
        sViewsWithIds.put(R.id.zfb_desc, 29);
        sViewsWithIds.put(R.id.order_zfb_btn, 30);
        sViewsWithIds.put(R.id.order_wx_view, 31);
        sViewsWithIds.put(R.id.wx_logo, 32);
        sViewsWithIds.put(R.id.wx_name, 33);
        sViewsWithIds.put(R.id.wx_desc, 34);
        sViewsWithIds.put(R.id.order_wx_btn, 35);
        sViewsWithIds.put(R.id.order_detail_leave, 36);
        sViewsWithIds.put(R.id.next_btn, 37);
        sViewsWithIds.put(R.id.next_btn_tv, 38);
        sViewsWithIds.put(R.id.next_btn_price, 39);
        sViewsWithIds.put(R.id.next_btn_f_price, 40);
    }
    /**
     * The root RelativeLayout from slot 0. It is kept here because the parent declares no field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots are the root at slot 0 plus the 40 id entries above. For example, back_iv maps
        // to slot 2, slot 2 is the first view argument below, and that argument becomes backIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityPayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields exist. The casts follow the
        // parent's parameter order, not slot order; for example, freightWayLabel takes slot 18 and
        // freightWayPrice slot 19. A view whose type in the layout differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[40]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[39]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[36]
            , (com.yt.mylibrary.widget.listview.SDListView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (com.yt.mylibrary.statistical.tracker.widget.AdvanceScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's own tag before setRootTag stores this binding on the root, so
        // bind() on that view can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind pass. Since executeBindings writes nothing to the views, this
        // only moves the flags from pending to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduled executeBindings can take the same lock without
        // contention from this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent clear or set is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a bind pass has nothing to write to views and only
            // resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
