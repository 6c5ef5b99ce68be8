/*
 * Builds the concrete binding for the new-product-trial detail layout. A static table gives each
 * of 38 view ids a slot, and mapBindings fills an array with those views plus the root in slot 0.
 * The private constructor then casts the slots in the parent's parameter order. With no variables
 * or observed fields, rebinding only sets and clears a dirty flag, and executeBindings writes
 * nothing to the views.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityNewProductTrialDetailBindingImpl extends ActivityNewProductTrialDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 38 with no gaps; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_recycler_view, 1);
        // This id is written titleView rather than in the snake case of the other entries; the
        // parent's titleView field is filled from slot 2.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.search_icon, 5);
        sViewsWithIds.put(R.id.home_search_content_txt, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.submit_view, 9);
        sViewsWithIds.put(R.id.jf_go_buy2_price_flag, 10);
        sViewsWithIds.put(R.id.dialog_view_bg, 11);
        sViewsWithIds.put(R.id.dialog_view, 12);
        sViewsWithIds.put(R.id.dialog_child_view, 13);
        sViewsWithIds.put(R.id.dialog_close, 14);
        sViewsWithIds.put(R.id.rl_goods_img, 15);
        sViewsWithIds.put(R.id.goods_img, 16);
        sViewsWithIds.put(R.id.dialog_product_name, 17);
        sViewsWithIds.put(R.id.dialog_skuSpec, 18);
        sViewsWithIds.put(R.id.price_view, 19);
        sViewsWithIds.put(R.id.dialog_productPrice_title, 20);
        sViewsWithIds.put(R.id.dialog_productPrice_label, 21);
        sViewsWithIds.put(R.id.dialog_productPrice, 22);
        sViewsWithIds.put(R.id.dialog_productPrice2, 23);
        sViewsWithIds.put(R.id.dialog_o_productPrice, 24);
        sViewsWithIds.put(R.id.address_label, 25);
        sViewsWithIds.put(R.id.dialog_user_name_view, 26);
        sViewsWithIds.put(R.id.dialog_user_name_label, 27);
        sViewsWithIds.put(R.id.nick_name, 28);
        sViewsWithIds.put(R.id.dialog_phone_view, 29);
        sViewsWithIds.put(R.id.dialog_phone_label, 30);
        sViewsWithIds.put(R.id.dialog_phone, 31);
        sViewsWithIds.put(R.id.dialog_address_view, 32);
        sViewsWithIds.put(R.id.dialog_address_label, 33);
        sViewsWithIds.put(R.id.dialog_address_name, 34);
        sViewsWithIds.put(R.id.dialog_address_detail_view, 35);
        sViewsWithIds.put(R.id.dialog_address_detail_label, 36);
        sViewsWithIds.put(R.id.address_detail_name, 37);
        sViewsWithIds.put(R.id.save_address_btn, 38);
    }
    /**
     * Root RelativeLayout from slot 0; the parent class does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewProductTrialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 id slots plus the root slot, so adding an id to the table also means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductTrialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The first view argument, addressDetailName, is bindings[37]
        // because address_detail_name maps to 37, and goodsRecyclerView takes bindings[1]; the
        // cast order must stay aligned with the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[16]
            , (com.yt.mylibrary.widget.bottomsheet.BottomSheetRecyclerView) bindings[1]
            , (android.widget.ViewFlipper) bindings[6]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[10]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout, then setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value; any non-zero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by invalidateAll and executeBindings.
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
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
