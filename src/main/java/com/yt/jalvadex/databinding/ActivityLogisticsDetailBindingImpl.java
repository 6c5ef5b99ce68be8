/*
 * Connects the logistics-detail screen's inflated view tree to typed view references; it binds no
 * variables and observes no fields. The public constructor has mapBindings walk the tree into a
 * 30-slot array, placing each view listed in sViewsWithIds at its fixed slot and the root
 * RelativeLayout at slot 0. The private constructor then passes slots 1 to 29 to the superclass.
 * The dirty-flag field is shared under a lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityLogisticsDetailBindingImpl extends ActivityLogisticsDetailBinding {

    /**
     * Null, so mapBindings fills in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, e.g. R.id.back_btn to slot 2, which the
        // private constructor casts to CustomImageView; every slot must stay below the 30 given to
        // mapBindings and match the index read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.bt_appbar_layout, 3);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 4);
        sViewsWithIds.put(R.id.bt_header_view, 5);
        sViewsWithIds.put(R.id.step3_view, 6);
        sViewsWithIds.put(R.id.express_name, 7);
        sViewsWithIds.put(R.id.copy_express_delivery_btn, 8);
        sViewsWithIds.put(R.id.logistics_recycler_view, 9);
        sViewsWithIds.put(R.id.logistics_more_view, 10);
        sViewsWithIds.put(R.id.flag, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.logistics_more_tv, 13);
        sViewsWithIds.put(R.id.logistics_more_iv, 14);
        sViewsWithIds.put(R.id.order_address_view, 15);
        sViewsWithIds.put(R.id.order_user_icon, 16);
        sViewsWithIds.put(R.id.order_user_name, 17);
        sViewsWithIds.put(R.id.order_user_address, 18);
        sViewsWithIds.put(R.id.return_goods_info, 19);
        sViewsWithIds.put(R.id.rl_goods_img, 20);
        sViewsWithIds.put(R.id.product_img, 21);
        sViewsWithIds.put(R.id.product_skuSpec, 22);
        sViewsWithIds.put(R.id.product_name, 23);
        sViewsWithIds.put(R.id.price_tv, 24);
        sViewsWithIds.put(R.id.price_d_tv, 25);
        sViewsWithIds.put(R.id.product_sum, 26);
        sViewsWithIds.put(R.id.recycler_vew, 27);
        sViewsWithIds.put(R.id.bottom_view, 28);
        sViewsWithIds.put(R.id.submit_btn, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLogisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is slot 0 for the root plus the 29 slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the views follow the superclass parameter order rather
        // than slot order, so each index and cast must agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[16]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // mapBindings puts the root view at slot 0, so this cast fails unless the layout's root is
        // a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Called last so the first rebind is requested only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the lock keeps writes ordered with hasPendingBindings
                // and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and object, though there is no variable field to store the value
        // in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local fields given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
