/*
 * Concrete binding for R.layout.activity_exchange_list that has no data variables. A static table
 * maps 24 view ids to slots 1 to 24. The public constructor has mapBindings fill a 25-slot array
 * from the root, and the private constructor casts each slot to its view type and hands it to
 * ActivityExchangeListBinding in that class's parameter order. A single dirty flag, read and
 * written under the instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityExchangeListBindingImpl extends ActivityExchangeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout. For example, R.id.balance_tv gets slot 24,
        // and bindings[24] becomes the MediumBoldTextView passed as balanceTv, the fifth view
        // argument. Renumbering a slot here requires the same change in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.user_header_view, 3);
        sViewsWithIds.put(R.id.user_info_view, 4);
        sViewsWithIds.put(R.id.vip_card_view, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.magicIndicator_view, 8);
        sViewsWithIds.put(R.id.all_view, 9);
        sViewsWithIds.put(R.id.all_tv, 10);
        sViewsWithIds.put(R.id.exchange_view, 11);
        sViewsWithIds.put(R.id.exchange_tv, 12);
        sViewsWithIds.put(R.id.integral_view, 13);
        sViewsWithIds.put(R.id.integral_tv, 14);
        sViewsWithIds.put(R.id.sale_view, 15);
        sViewsWithIds.put(R.id.sale_tv, 16);
        sViewsWithIds.put(R.id.sale_icon, 17);
        sViewsWithIds.put(R.id.category_list_view, 18);
        sViewsWithIds.put(R.id.empty_view, 19);
        sViewsWithIds.put(R.id.go_integral, 20);
        sViewsWithIds.put(R.id.title_view, 21);
        sViewsWithIds.put(R.id.back_iv, 22);
        sViewsWithIds.put(R.id.title_logo, 23);
        sViewsWithIds.put(R.id.balance_tv, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExchangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are slot 0 plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot 10 (all_tv) comes
        // first and slot 9 (all_view) second. The leading 0 declares no observable fields, which
        // matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[22]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[24]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first pass is scheduled as soon as the
        // binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1L is the only flag bit this binding has.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so any nonzero value reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id, because this binding keeps
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
