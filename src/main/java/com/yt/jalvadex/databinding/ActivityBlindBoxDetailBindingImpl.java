/*
 * Binds the blind box detail screen layout to typed view references, with no data variables or
 * expressions. The public constructor has mapBindings walk the inflated root and fill a 53-slot
 * array, using the id table built in the static block. The private constructor then casts each
 * slot and hands it to the parent binding. A single dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending. invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

/**
 * Concrete binding for ActivityBlindBoxDetailBinding: every view field is set once in the
 * constructor, and a rebind never changes any of them.
 */
public class ActivityBlindBoxDetailBindingImpl extends ActivityBlindBoxDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and looks up views only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the layout root, so ids start at 1. The highest slot, 52, sets the array size at 53.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices read in the private constructor. Slot 1 is
        // cast to RelativeLayout there, so the view with this id has to be one or construction
        // throws ClassCastException.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_logo, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.search_icon, 5);
        sViewsWithIds.put(R.id.home_search_content_txt, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.bt_appbar_layout, 8);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 9);
        sViewsWithIds.put(R.id.rl_header, 10);
        sViewsWithIds.put(R.id.detail_pan, 11);
        sViewsWithIds.put(R.id.header_view, 12);
        sViewsWithIds.put(R.id.hot_list_key_view, 13);
        sViewsWithIds.put(R.id.hot_child_view1, 14);
        sViewsWithIds.put(R.id.me_app_view, 15);
        sViewsWithIds.put(R.id.last_btn, 16);
        sViewsWithIds.put(R.id.single_viewpager, 17);
        sViewsWithIds.put(R.id.next_btn, 18);
        sViewsWithIds.put(R.id.page_tv, 19);
        sViewsWithIds.put(R.id.more_btn, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.top_user_view, 22);
        sViewsWithIds.put(R.id.top_banner, 23);
        sViewsWithIds.put(R.id.top_product_name, 24);
        sViewsWithIds.put(R.id.top_product_price, 25);
        // Slot 26 is cast to LRecyclerView in the private constructor, so moving this id to
        // another slot without updating that cast breaks the binding.
        sViewsWithIds.put(R.id.recycler_vew, 26);
        sViewsWithIds.put(R.id.bottom_view, 27);
        sViewsWithIds.put(R.id.service_view, 28);
        sViewsWithIds.put(R.id.bottom_price_value, 29);
        sViewsWithIds.put(R.id.submit_btn, 30);
        sViewsWithIds.put(R.id.dialog_view_bg, 31);
        sViewsWithIds.put(R.id.dialog_view, 32);
        sViewsWithIds.put(R.id.dialog_child_view, 33);
        sViewsWithIds.put(R.id.dialog_close, 34);
        sViewsWithIds.put(R.id.address_label, 35);
        sViewsWithIds.put(R.id.dialog_user_name_view, 36);
        sViewsWithIds.put(R.id.dialog_user_name_label, 37);
        sViewsWithIds.put(R.id.nick_name, 38);
        sViewsWithIds.put(R.id.dialog_phone_view, 39);
        sViewsWithIds.put(R.id.dialog_phone_label, 40);
        sViewsWithIds.put(R.id.dialog_phone, 41);
        sViewsWithIds.put(R.id.dialog_address_view, 42);
        sViewsWithIds.put(R.id.dialog_address_label, 43);
        sViewsWithIds.put(R.id.dialog_address_name, 44);
        sViewsWithIds.put(R.id.dialog_address_detail_view, 45);
        sViewsWithIds.put(R.id.dialog_address_detail_label, 46);
        sViewsWithIds.put(R.id.address_detail_name, 47);
        sViewsWithIds.put(R.id.save_address_btn, 48);
        sViewsWithIds.put(R.id.shop_thumb, 49);
        sViewsWithIds.put(R.id.tv_status, 50);
        sViewsWithIds.put(R.id.column_status, 51);
        sViewsWithIds.put(R.id.tv_column_date, 52);
    }

    public ActivityBlindBoxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 53 must stay one more than the highest slot in sViewsWithIds, or the lookup has no
        // room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings. A slot stays null if its id is not found in the
     * inflated layout, and that null is then passed on to the parent unchanged.
     */
    private ActivityBlindBoxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, then the views in the parent constructor's
        // parameter order rather than slot order. For example, slot 47 comes first as an EditText,
        // and slot 0, the root, appears later as a RelativeLayout. Each cast must match the view
        // class the layout inflates.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[34]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ViewFlipper) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[20]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[18]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (com.stx.xhb.xbanner.XBannerViewPager) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.yt.mylibrary.widget.xbanner.CustomXBanner) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            );
        // Resets emptyLayout's view tag to null before setRootTag stores this binding on root.
        this.emptyLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class can schedule executeBindings
        // without this method holding the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout holds no variables: both arguments are ignored, nothing is stored, and true is
     * returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so false is returned for any field and no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. With no expressions, a rebind leaves every view as it is, and
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
