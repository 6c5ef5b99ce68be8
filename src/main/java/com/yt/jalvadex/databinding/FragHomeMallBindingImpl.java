/*
 * Connects the views of an inflated frag_home_mall tree to the fields of FragHomeMallBinding and
 * keeps a one-word dirty state. The public constructor maps views into a 31-slot array using the
 * id table built in the static block. The private constructor then casts the slots into the
 * superclass fields and keeps slot 0 as the root RelativeLayout. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock. Setting and clearing that word is
 * the whole binding cycle, because no view is written during a rebind.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class FragHomeMallBindingImpl extends FragHomeMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Assigns slots 1 to 30, one per id, and mapBindings is given 31 so that slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_top_banner, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.solog_vip, 3);
        sViewsWithIds.put(R.id.solog_txt, 4);
        sViewsWithIds.put(R.id.go_free_integral_btn, 5);
        sViewsWithIds.put(R.id.scan_code_btn, 6);
        sViewsWithIds.put(R.id.scan_code_buy_btn, 7);
        sViewsWithIds.put(R.id.bg_search_view, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.search_icon, 10);
        sViewsWithIds.put(R.id.search_icon_line, 11);
        sViewsWithIds.put(R.id.home_search_content_txt, 12);
        sViewsWithIds.put(R.id.tv_search, 13);
        sViewsWithIds.put(R.id.smartRefresh, 14);
        sViewsWithIds.put(R.id.smartRefresh_header, 15);
        sViewsWithIds.put(R.id.bt_appbar_layout, 16);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 17);
        sViewsWithIds.put(R.id.bt_header_view, 18);
        sViewsWithIds.put(R.id.home_center_banner_view, 19);
        sViewsWithIds.put(R.id.home_center_banner, 20);
        sViewsWithIds.put(R.id.top_banner, 21);
        sViewsWithIds.put(R.id.category_view, 22);
        sViewsWithIds.put(R.id.active_list_view, 23);
        sViewsWithIds.put(R.id.function_view, 24);
        sViewsWithIds.put(R.id.home_banner1, 25);
        sViewsWithIds.put(R.id.home_banner1_icon1, 26);
        sViewsWithIds.put(R.id.home_banner1_icon2, 27);
        // home_banner3 gets slot 28 and home_banner2 gets slot 29. The private constructor reads
        // them crossed in the same way, passing bindings[29] as homeBanner2 and bindings[28] as
        // homeBanner3.
        sViewsWithIds.put(R.id.home_banner3, 28);
        sViewsWithIds.put(R.id.home_banner2, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
    }

    /**
     * Slot 0 of the mapped array, the layout's root; no id in sViewsWithIds points to it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragHomeMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order: the first argument is slot 23
     * (active_list_view) and the last is slot 13 (tv_search). A cast that does not match the
     * layout's view class throws ClassCastException during construction. The 0 means no observable
     * fields are tracked.
     */
    private FragHomeMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[23]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[26]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[27]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[29]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[28]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ViewFlipper) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[15]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Sets the root's plain tag to null before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending from construction until the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones value with 1, because only zero versus nonzero matters to
     * hasPendingBindings. The lock keeps this write from interleaving with executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and reports success for any id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
