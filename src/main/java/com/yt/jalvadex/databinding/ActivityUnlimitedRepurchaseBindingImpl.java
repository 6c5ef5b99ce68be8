/*
 * Concrete binding for activity_unlimited_repurchase with no layout variables. The static block
 * gives thirteen view ids the slots 1 to 13, the public constructor has mapBindings collect a
 * fourteen-slot array, and the private constructor casts each slot and passes it to the base
 * class. One dirty bit tracks a pending rebind: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because there is nothing to write into the views.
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
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityUnlimitedRepurchaseBindingImpl extends ActivityUnlimitedRepurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.user_header_view, 3);
        sViewsWithIds.put(R.id.top_header_banner, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.title_logo, 9);
        sViewsWithIds.put(R.id.search_view, 10);
        sViewsWithIds.put(R.id.search_icon, 11);
        sViewsWithIds.put(R.id.home_search_content_txt, 12);
        sViewsWithIds.put(R.id.tv_search, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityUnlimitedRepurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 is the root RelativeLayout and indexes 1 to 13 come from
        // sViewsWithIds, so the count must grow if an id is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUnlimitedRepurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // appBarLayout comes first and reads slot 2 (appbar_layout), while homeSearchContent reads
        // slot 12 (home_search_content_txt) as a ViewFlipper. A view of another type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CustomImageView) bindings[8]
            , (ViewFlipper) bindings[12]
            , (MagicIndicator) bindings[5]
            , (CustomImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (CustomImageView) bindings[1]
            , (CustomImageView) bindings[4]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[3]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables exist; any nonzero value makes
                // hasPendingBindings return true.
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
            // Clearing the flags is the whole binding pass; hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
