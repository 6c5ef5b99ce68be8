/*
 * Concrete binding for the hot ranking screen layout. A static table maps twelve view ids to slots
 * 1–12 of the array that mapBindings fills, and the private constructor casts each slot into the
 * parent binding's view fields, keeping slot 0, the root RelativeLayout, in its own field. The
 * layout has no variables or observable fields, so the bind cycle tracks one dirty bit. The
 * constructor calls invalidateAll, requestRebind schedules a pass that runs executeBindings to
 * clear the bit, and hasPendingBindings reports whether that has happened.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityHotRankingBindingImpl extends ActivityHotRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for that id, and slot 0 is reserved for the root, so the
        // highest slot, 12, gives the array size of 13 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_logo, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.home_search_content_txt, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.user_header_view, 10);
        sViewsWithIds.put(R.id.top_header_banner, 11);
        sViewsWithIds.put(R.id.ranking_recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityHotRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHotRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 9
        // (appbar_layout) goes first and slot 1 (top_banner) ninth. The leading 0 is the number of
        // observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.ViewFlipper) bindings[7]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, so that setRootTag can store
        // this binding on the root view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value keeps hasPendingBindings true until
                // executeBindings resets it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
