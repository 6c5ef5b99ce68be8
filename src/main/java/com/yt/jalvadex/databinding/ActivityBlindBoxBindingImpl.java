/*
 * Fills the activity_blind_box fields by looking up each view by id in one pass, and keeps the
 * root RelativeLayout in a private field of its own. A single dirty flag drives the rebind cycle:
 * the constructor and invalidateAll set it and call requestRebind, and executeBindings clears it.
 * Because no variables or observables are bound, setVariable and onFieldChange do nothing with
 * their arguments.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityBlindBoxBindingImpl extends ActivityBlindBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids map to slots 1 to 19; slot 0 is the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.bt_appbar_layout, 2);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 3);
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.top_header_banner, 5);
        sViewsWithIds.put(R.id.rule_btn, 6);
        sViewsWithIds.put(R.id.service_btn, 7);
        sViewsWithIds.put(R.id.list_flag, 8);
        sViewsWithIds.put(R.id.hot_list_key_view, 9);
        sViewsWithIds.put(R.id.hot_child_view1, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.title_logo, 15);
        sViewsWithIds.put(R.id.search_view, 16);
        sViewsWithIds.put(R.id.search_icon, 17);
        sViewsWithIds.put(R.id.home_search_content_txt, 18);
        sViewsWithIds.put(R.id.tv_search, 19);
    }
    /**
     * The parent declares no root field, so the root is held here; being private, it is reachable
     * only inside this class.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBlindBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 slots, one for the root plus one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBlindBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's argument order, not slot order; for example slot 14
        // (back_iv) comes first as backImage and slot 2 (bt_appbar_layout) second as appBarLayout.
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[14]
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (ViewFlipper) bindings[18]
            , (LinearLayout) bindings[10]
            , (AdvanceHorizontalScrollView) bindings[9]
            , (CustomImageView) bindings[8]
            , (MagicIndicator) bindings[11]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (CustomImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (CustomImageView) bindings[1]
            , (CustomImageView) bindings[5]
            , (TextView) bindings[19]
            , (ViewPager) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    // The layout has no bound expressions, so only the dirty flag is cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor body, which runs after this initializer, narrows the
     * value to 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
