/*
 * Concrete binding for frag_order_child. A static table gives each view id a slot, mapBindings
 * fills a 12-slot array from the inflated tree, and the private constructor casts the slots into
 * the parent's fields. The layout root, slot 0, is the parent's rootScrollView field, so no
 * separate root field is kept. There are no variables or observed fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings resets it.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class FragOrderChildBindingImpl extends FragOrderChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first so the binding counts as pending until the constructor's
     * invalidateAll sets the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids get slots 1 through 11, leaving slot 0 for the root. For example, R.id.load_more_tv
        // maps to 11, which becomes loadMoreTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_recyclerview, 1);
        sViewsWithIds.put(R.id.not_data_view, 2);
        sViewsWithIds.put(R.id.not_data_icon, 3);
        sViewsWithIds.put(R.id.not_data_content, 4);
        sViewsWithIds.put(R.id.not_data_refresh, 5);
        sViewsWithIds.put(R.id.recommend_view, 6);
        sViewsWithIds.put(R.id.recommend_label, 7);
        sViewsWithIds.put(R.id.recommend_recyclerview, 8);
        sViewsWithIds.put(R.id.load_more_view, 9);
        sViewsWithIds.put(R.id.load_more_bar, 10);
        sViewsWithIds.put(R.id.load_more_tv, 11);
    }

    public FragOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root slot plus the 11 table entries. Adding an id without raising this
        // count leaves mapBindings no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. loadMoreBar comes first but
        // reads slot 10, and rootScrollView comes last with slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[7]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.yt.mylibrary.statistical.tracker.widget.AdvanceNestedScrollView) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on root for later lookups.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Inside the lock, the flag is narrowed from all bits to 0x1; requestRebind runs
                // after the lock is released.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed 0 local fields, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound; clearing the flag is the whole effect, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
