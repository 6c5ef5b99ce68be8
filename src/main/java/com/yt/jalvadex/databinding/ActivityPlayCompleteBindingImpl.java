/*
 * Binds the activity_play_complete layout. A static id-to-slot table drives mapBindings to fill a
 * 24-slot array, and the private constructor forwards those slots in the parent's parameter order.
 * There are no variables and no observable fields, so one dirty-flag word is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it, all under synchronized(this).
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityPlayCompleteBindingImpl extends ActivityPlayCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no sub-layouts are included.
        sIncludes = null;
        // Slot 0 is the root, so the 23 ids fill slots 1 to 23; a view whose id is not listed gets
        // no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_appbar_layout, 1);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.top_price, 4);
        sViewsWithIds.put(R.id.order_list, 5);
        sViewsWithIds.put(R.id.back_home, 6);
        sViewsWithIds.put(R.id.icon_vip, 7);
        sViewsWithIds.put(R.id.f_price1, 8);
        sViewsWithIds.put(R.id.f_price1_tin, 9);
        sViewsWithIds.put(R.id.go_take_goods, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
        sViewsWithIds.put(R.id.f_price2, 13);
        sViewsWithIds.put(R.id.order_number_value, 14);
        sViewsWithIds.put(R.id.place_order_address, 15);
        sViewsWithIds.put(R.id.place_order_time, 16);
        sViewsWithIds.put(R.id.pay_view_2, 17);
        sViewsWithIds.put(R.id.pay_price, 18);
        sViewsWithIds.put(R.id.pay_way, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
        sViewsWithIds.put(R.id.header_view, 21);
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.complete_title, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPlayCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the root plus 23 listed ids. For example, back_home maps to slot 6, which
        // becomes the first argument and so backHome.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPlayCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The casts follow the parent's parameter
        // order, so bottomView gets slot 3 last and collapsingToolbarLayout gets slot 2 third. A
        // type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[22]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it for later bind()
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first requested pass only clears the pending flags, since nothing is bound to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit used, and any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted without being stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
