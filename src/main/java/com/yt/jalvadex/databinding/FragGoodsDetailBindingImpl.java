/*
 * Wires the views of one inflated layout into the fields of FragGoodsDetailBinding and tracks
 * whether a rebind is pending. The public constructor runs mapBindings over the root with the
 * static id-to-slot table and gets a 74-slot array. The private constructor casts that array
 * element by element into the superclass fields and keeps slot 0 for the root RelativeLayout. One
 * dirty-flag word is shared under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings: invalidation sets it and execution clears it. No view is written in between,
 * since setVariable stores nothing and executeBindings touches no view.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class FragGoodsDetailBindingImpl extends FragGoodsDetailBinding {

    /**
     * Null, so mapBindings processes no included sub-layouts and only the plain views listed in
     * sViewsWithIds are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot of the bindings array where mapBindings stores that view.
     * Slots run from 1 to 73 without gaps, so the size 74 given to mapBindings must stay one more
     * than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The layout's root view, read from slot 0, which no id in sViewsWithIds claims.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bg, 1);
        sViewsWithIds.put(R.id.goods_recycler_view, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.title_left_image, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.search_icon_line, 7);
        sViewsWithIds.put(R.id.home_search_content_txt, 8);
        sViewsWithIds.put(R.id.right_view, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.logo_2, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
        sViewsWithIds.put(R.id.product_like_view, 14);
        sViewsWithIds.put(R.id.product_like_icon, 15);
        sViewsWithIds.put(R.id.product_like_tv, 16);
        sViewsWithIds.put(R.id.jianlou_go_service_view, 17);
        sViewsWithIds.put(R.id.go_buy_view, 18);
        sViewsWithIds.put(R.id.jianlou_go_buy2, 19);
        sViewsWithIds.put(R.id.jianlou_left_btn, 20);
        sViewsWithIds.put(R.id.jianlou_go_buy2_price, 21);
        sViewsWithIds.put(R.id.jianlou_left_label, 22);
        sViewsWithIds.put(R.id.right_arrow_icon, 23);
        sViewsWithIds.put(R.id.jianlou_right_btn, 24);
        sViewsWithIds.put(R.id.jianlou_right_title, 25);
        sViewsWithIds.put(R.id.jianlou_right_price, 26);
        sViewsWithIds.put(R.id.jianlou_right_price_symbol, 27);
        sViewsWithIds.put(R.id.jianlou_right_price_value, 28);
        sViewsWithIds.put(R.id.insufficient_btn, 29);
        sViewsWithIds.put(R.id.dialog_view_bg, 30);
        sViewsWithIds.put(R.id.dialog_view, 31);
        sViewsWithIds.put(R.id.dialog_child_view, 32);
        sViewsWithIds.put(R.id.dialog_close, 33);
        sViewsWithIds.put(R.id.rl_goods_img, 34);
        sViewsWithIds.put(R.id.goods_img, 35);
        sViewsWithIds.put(R.id.dialog_product_name, 36);
        sViewsWithIds.put(R.id.dialog_skuSpec, 37);
        sViewsWithIds.put(R.id.price_view, 38);
        sViewsWithIds.put(R.id.dialog_productPrice_title, 39);
        sViewsWithIds.put(R.id.dialog_productPrice_label, 40);
        sViewsWithIds.put(R.id.dialog_productPrice1, 41);
        sViewsWithIds.put(R.id.dialog_productPrice, 42);
        sViewsWithIds.put(R.id.dialog_productPrice2, 43);
        sViewsWithIds.put(R.id.dialog_o_productPrice, 44);
        sViewsWithIds.put(R.id.address_line, 45);
        sViewsWithIds.put(R.id.address_label, 46);
        sViewsWithIds.put(R.id.dialog_user_name_view, 47);
        sViewsWithIds.put(R.id.dialog_user_name_label, 48);
        sViewsWithIds.put(R.id.nick_name, 49);
        sViewsWithIds.put(R.id.dialog_phone_view, 50);
        sViewsWithIds.put(R.id.dialog_phone_label, 51);
        sViewsWithIds.put(R.id.dialog_phone, 52);
        sViewsWithIds.put(R.id.dialog_address_view, 53);
        sViewsWithIds.put(R.id.dialog_address_label, 54);
        sViewsWithIds.put(R.id.dialog_address_name, 55);
        sViewsWithIds.put(R.id.dialog_address_detail_view, 56);
        sViewsWithIds.put(R.id.dialog_address_detail_label, 57);
        // Worked example: address_detail_name is stored at slot 58, and the private constructor
        // passes bindings[58], cast to EditText, as the first superclass argument. Renumbering a
        // slot here without changing the matching index there hands the wrong view to a field or
        // fails the cast.
        sViewsWithIds.put(R.id.address_detail_name, 58);
        sViewsWithIds.put(R.id.save_address_btn, 59);
        sViewsWithIds.put(R.id.dialog_skuSpec_prent_view, 60);
        sViewsWithIds.put(R.id.dialog_skuSpec_child_view, 61);
        sViewsWithIds.put(R.id.dialog_skuSpec_close, 62);
        sViewsWithIds.put(R.id.dialog_skuSpec_price_view, 63);
        sViewsWithIds.put(R.id.dialog_skuSpec_price_value, 64);
        sViewsWithIds.put(R.id.dialog_skuSpec_icon, 65);
        sViewsWithIds.put(R.id.dialog_skuSpec_o_price_value, 66);
        sViewsWithIds.put(R.id.line1, 67);
        sViewsWithIds.put(R.id.dialog_skuSpec_scrollView, 68);
        sViewsWithIds.put(R.id.dialog_skuSpec_view, 69);
        sViewsWithIds.put(R.id.dialog_skuSpec_check_view, 70);
        sViewsWithIds.put(R.id.dialog_skuSpec_check_tag, 71);
        sViewsWithIds.put(R.id.dialog_skuSpec_check_value, 72);
        sViewsWithIds.put(R.id.dialog_skuSpec_next_btn, 73);
    }


    /**
     * Entry point for an already inflated root. mapBindings walks the view tree once here, and the
     * resulting array is handed to the private constructor, so views are looked up only at
     * construction.
     */
    public FragGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the superclass in its parameter order, which differs from slot order.
     * Each cast must match the view class used in the layout, or construction throws
     * ClassCastException. The 0 tells the superclass that no observable fields are tracked, which
     * fits onFieldChange returning false.
     */
    private FragGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[61]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[62]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[60]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (com.yt.mylibrary.widget.MaxHeightScrollView) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[35]
            , (com.yt.mylibrary.widget.bottomsheet.BottomSheetRecyclerView) bindings[2]
            , (android.widget.ViewFlipper) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[67]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.EditText) bindings[49]
            , (android.widget.LinearLayout) bindings[38]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[59]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Sets the root's plain tag to null; setRootTag then attaches this binding to the root so
        // the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right away, so hasPendingBindings reports
        // true until the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the flag word instead of OR-ing into it, so the initial all-ones value becomes 1.
     * Any nonzero value is enough, because hasPendingBindings only compares against zero. The
     * write is locked so it cannot interleave with executeBindings clearing the flags on another
     * thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the library schedules a later binding pass that ends
        // in executeBindings instead of running it inline here.
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll call, until executeBindings sets the flags
     * to zero.
     */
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
     * Stores nothing and returns true for every variableId and value, null included, so callers
     * never see a rejection and no later pass reads the argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state under the lock and updates no view, so a binding pass only makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
