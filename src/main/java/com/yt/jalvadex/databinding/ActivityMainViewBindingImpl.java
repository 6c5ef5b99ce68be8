/*
 * Concrete binding for activity_main_view. It maps each view with an id to a slot in an array,
 * then casts the slots into the parent's typed fields. It has no variables or observed fields. So
 * setVariable stores nothing, onFieldChange never asks for a rebind, and executeBindings only
 * clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityMainViewBindingImpl extends ActivityMainViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the tagged root, so these
        // ids take slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_virepager, 1);
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.bottom_prent, 3);
        sViewsWithIds.put(R.id.mall_big_icon, 4);
        sViewsWithIds.put(R.id.mall_big_tv, 5);
        sViewsWithIds.put(R.id.home_big_icon, 6);
        sViewsWithIds.put(R.id.home_big_tv, 7);
        sViewsWithIds.put(R.id.shopping_xx_tv, 8);
        sViewsWithIds.put(R.id.shopping_big_icon, 9);
        sViewsWithIds.put(R.id.shopping_big_tv, 10);
        sViewsWithIds.put(R.id.me_big_icon, 11);
        sViewsWithIds.put(R.id.me_big_tv, 12);
        sViewsWithIds.put(R.id.hint_tv, 13);
    }

    public ActivityMainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // R.id.bottom_prent was put in slot 3, so bindings[3] becomes bottomPrent.
        // R.id.main_virepager in slot 1 becomes mainViewPager, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[7]
            , (com.yt.mylibrary.widget.bottomnavigation.AHBottomNavigationViewPager) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[12]
            , (com.yt.mylibrary.widget.bottomnavigation.AHBottomNavigation) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[9]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[10]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[8]
            );
        // Removes the binding tag from the root after mapping, before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran after super() and set every flag bit. This call narrows the
        // flags to bit 0 and schedules the first pass.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, but no field receives the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
