/*
 * Concrete binding for R.layout.activity_give_gifts_list that carries no data variables. A static
 * table places 26 view ids in slots 1 to 26. The public constructor has mapBindings fill a 27-slot
 * array from the root, and the private constructor casts each slot to its view class and passes it
 * on in ActivityGiveGiftsListBinding's parameter order. A single dirty flag, guarded by the
 * instance lock, ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityGiveGiftsListBindingImpl extends ActivityGiveGiftsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root RelativeLayout. For example, R.id.view_pager takes slot 17,
        // and bindings[17] is cast to the ViewPager passed last to the parent. Any renumbering
        // here must be matched in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.top_banner_img, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.user_header_view, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.magicIndicator_view, 7);
        sViewsWithIds.put(R.id.all_view, 8);
        sViewsWithIds.put(R.id.all_tv, 9);
        sViewsWithIds.put(R.id.exchange_view, 10);
        sViewsWithIds.put(R.id.exchange_tv, 11);
        sViewsWithIds.put(R.id.integral_view, 12);
        sViewsWithIds.put(R.id.integral_tv, 13);
        sViewsWithIds.put(R.id.sale_view, 14);
        sViewsWithIds.put(R.id.sale_tv, 15);
        sViewsWithIds.put(R.id.sale_icon, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
        sViewsWithIds.put(R.id.go_integral, 19);
        sViewsWithIds.put(R.id.title_view, 20);
        sViewsWithIds.put(R.id.back_iv, 21);
        sViewsWithIds.put(R.id.title_logo, 22);
        sViewsWithIds.put(R.id.search_view, 23);
        sViewsWithIds.put(R.id.search_icon, 24);
        sViewsWithIds.put(R.id.home_search_content_txt, 25);
        sViewsWithIds.put(R.id.tv_search, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGiveGiftsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are slot 0 plus the 26 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGiveGiftsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, so bindings[9] (all_tv)
        // comes first and bindings[8] (all_view) second. The leading 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ViewFlipper) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass is scheduled as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x1L is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for writes; any nonzero value means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id, because no variables are
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the rebind and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
