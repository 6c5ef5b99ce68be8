/*
 * Builds the concrete binding for the new-product-trial layout by walking the inflated view tree
 * once and handing each view to the parent constructor. A static table gives each view id a slot
 * in the array that mapBindings fills, with slot 0 reserved for the root; the private constructor
 * then casts those slots into the parent's fields. The layout declares no variables or observed
 * fields, so the dirty flag only records that a first pass is pending, and executeBindings writes
 * nothing to the views.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityNewProductTrialBindingImpl extends ActivityNewProductTrialBinding {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 28 with no gaps, because slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.user_header_view, 3);
        sViewsWithIds.put(R.id.top_header_banner, 4);
        sViewsWithIds.put(R.id.time2_hour, 5);
        sViewsWithIds.put(R.id.time2_semicolon, 6);
        sViewsWithIds.put(R.id.time2_hour2, 7);
        sViewsWithIds.put(R.id.time2_semicolon2, 8);
        sViewsWithIds.put(R.id.time2_hour3, 9);
        sViewsWithIds.put(R.id.product_recycler_view, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.go_integral, 12);
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.title_logo, 15);
        sViewsWithIds.put(R.id.search_view, 16);
        sViewsWithIds.put(R.id.search_icon, 17);
        sViewsWithIds.put(R.id.home_search_content_txt, 18);
        sViewsWithIds.put(R.id.tv_search, 19);
        sViewsWithIds.put(R.id.dialog_view_bg, 20);
        sViewsWithIds.put(R.id.dialog_view, 21);
        sViewsWithIds.put(R.id.dialog_close, 22);
        sViewsWithIds.put(R.id.dialog_product_view, 23);
        sViewsWithIds.put(R.id.dialog_product_image, 24);
        sViewsWithIds.put(R.id.dialog_product_name, 25);
        sViewsWithIds.put(R.id.dialog_product_price, 26);
        sViewsWithIds.put(R.id.dialog_des, 27);
        sViewsWithIds.put(R.id.dialog_submit_btn, 28);
    }
    /**
     * Root RelativeLayout taken from slot 0; the parent class does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewProductTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 id slots plus slot 0 for the root, so adding an id to the table also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each cast reads the slot its id got
        // above: appBarLayout, the first view argument, receives bindings[2] because appbar_layout
        // maps to 2, and topBanner receives bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[14]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[18]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[10]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout, then setRootTag stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending and requests it, even though that pass binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; hasPendingBindings
                // treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // they write them.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observable fields are registered, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, running the bindings only clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
