/*
 * Links the category-list layout's views to the typed fields of ActivityCategoryListBinding and
 * tracks whether a rebind is pending. The static table gives each of 27 view ids a slot from 1 to
 * 27. The public constructor has mapBindings fill a 28-slot array from the root view, and the
 * private constructor casts each slot into a superclass field and keeps slot 0 as the root. With
 * no variables or observed fields, binding work is just a dirty flag that is set and cleared under
 * the object's lock.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array and leaves slot 0 for the root. For
        // example, R.id.all_tv gets slot 10, which the private constructor passes as the first
        // view argument.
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
        sViewsWithIds.put(R.id.search_view, 24);
        sViewsWithIds.put(R.id.search_icon, 25);
        sViewsWithIds.put(R.id.home_search_content_txt, 26);
        sViewsWithIds.put(R.id.tv_search, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the 27 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. The casts follow the superclass
        // parameter order, not slot order, so if the layout changes, a slot and its cast must
        // change together or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[22]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ViewFlipper) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // mboundView1 is the root taken from slot 0. Its plain tag is cleared once mapping is
        // done, and setRootTag then stores this binding on the root under a separate key so it can
        // be found from the view.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or fields feed this binding; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps the 64-bit flag from being seen
            // half-updated by another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored, and the
        // caller always gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so views keep whatever
            // state other code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
