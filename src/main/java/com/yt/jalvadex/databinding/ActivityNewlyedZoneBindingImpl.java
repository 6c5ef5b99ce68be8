/*
 * Concrete binding for activity_newlyed_zone. One pass over the inflated tree finds the root and
 * seventeen id-bearing views. The private constructor then hands them to the parent in its
 * parameter order. The class holds no variables or observed fields, so the rebind cycle only moves
 * the dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityNewlyedZoneBindingImpl extends ActivityNewlyedZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; the size 18 passed to mapBindings is the highest
        // slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.user_header_view, 2);
        sViewsWithIds.put(R.id.top_header_banner, 3);
        sViewsWithIds.put(R.id.solog_txt, 4);
        sViewsWithIds.put(R.id.solog_txt_value, 5);
        sViewsWithIds.put(R.id.vip_card_view, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.product_recycler_view, 9);
        sViewsWithIds.put(R.id.product_recommend_view, 10);
        sViewsWithIds.put(R.id.title_view, 11);
        sViewsWithIds.put(R.id.back_iv, 12);
        sViewsWithIds.put(R.id.title_logo, 13);
        sViewsWithIds.put(R.id.search_view, 14);
        sViewsWithIds.put(R.id.search_icon, 15);
        sViewsWithIds.put(R.id.home_search_content_txt, 16);
        sViewsWithIds.put(R.id.tv_search, 17);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityNewlyedZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewlyedZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table assigned. For example, R.id.back_iv was put at 12,
        // so bindings[12] becomes backIv, the second view argument. Changing a slot number in the
        // table means changing the matching index here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ViewFlipper) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[10]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The root gets a private field here because the parent declares none for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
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
        boolean variableSet = true;
            // Every variable id is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views. Clearing the flag under the same lock as
        // invalidateAll keeps hasPendingBindings consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
