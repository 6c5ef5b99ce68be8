/*
 * Maps a layout's 23 id-tagged views to typed fields for a binding with no variables. The public
 * constructor has mapBindings fill a 24-slot array from the view tree. The private constructor
 * passes each slot to the base class and tags the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags to schedule and clear a rebind that updates no view.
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

public class FragUserCenterIntegerBindingImpl extends FragUserCenterIntegerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.center_xbanner, 2);
        sViewsWithIds.put(R.id.user_header_view, 3);
        sViewsWithIds.put(R.id.vip_card_view, 4);
        sViewsWithIds.put(R.id.blur_view, 5);
        sViewsWithIds.put(R.id.des_iv, 6);
        sViewsWithIds.put(R.id.des_tv, 7);
        sViewsWithIds.put(R.id.price_view, 8);
        sViewsWithIds.put(R.id.integral_value, 9);
        sViewsWithIds.put(R.id.hint_view, 10);
        sViewsWithIds.put(R.id.integral_btn, 11);
        sViewsWithIds.put(R.id.vip_quanyi_title, 12);
        sViewsWithIds.put(R.id.vip_quanyi_more_btn, 13);
        sViewsWithIds.put(R.id.hot_view, 14);
        sViewsWithIds.put(R.id.header_layout, 15);
        sViewsWithIds.put(R.id.product_banner_title, 16);
        sViewsWithIds.put(R.id.product_banner, 17);
        sViewsWithIds.put(R.id.title_view, 18);
        sViewsWithIds.put(R.id.title_logo, 19);
        sViewsWithIds.put(R.id.title_rule_btn, 20);
        sViewsWithIds.put(R.id.top_category_view, 21);
        sViewsWithIds.put(R.id.top_category_list_view, 22);
        sViewsWithIds.put(R.id.top_integral_tv, 23);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragUserCenterIntegerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ids above; a view id added to sViewsWithIds needs this
        // size raised to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragUserCenterIntegerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which ignores every
        // change. The casts follow the base constructor's parameter order, not slot order: the
        // first view argument is bindings[5], mapped from R.id.blur_view, and the last is
        // bindings[12], mapped from R.id.vip_quanyi_title.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[5]
            , (com.stx.xhb.xbanner.XBanner) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.stx.xhb.xbanner.XBanner) bindings[17]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[12]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Resets the root view's own tag, then setRootTag associates this binding with root so
        // DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1L replaces the initial -1L; any nonzero value means a rebind is
                // pending.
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
        // No variables are declared, so every id is reported as set and the value is discarded.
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
            // Only clears the flag: with no variables or expressions there is no view to update.
            mDirtyFlags = 0;
        }
    }
}
