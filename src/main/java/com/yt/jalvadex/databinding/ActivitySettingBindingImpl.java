/*
 * Builds the concrete binding for activity_setting. A static table maps each view id to a slot,
 * and the public constructor has ViewDataBinding.mapBindings walk the view tree once into a
 * 22-slot array. The private constructor casts each slot and hands it to the abstract parent.
 * There are no binding variables or expressions, so the rebind cycle only tracks one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    /**
     * The flag starts with every bit set, so hasPendingBindings is true from creation until the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // maps view ids to their slot in the bindings array
    static {
        // Slot 0 is kept for the root view, so ids start at 1. The highest slot, 21, is why
        // mapBindings is asked for 22 slots.
        viewIndices.put(R.id.cv_dev, 1);
        viewIndices.put(R.id.set_env, 2);
        viewIndices.put(R.id.pub_vlog, 3);
        viewIndices.put(R.id.user_update_package_view, 4);
        viewIndices.put(R.id.cv_normal, 5);
        viewIndices.put(R.id.user_share, 6);
        viewIndices.put(R.id.user_address, 7);
        viewIndices.put(R.id.user_subscribe, 8);
        viewIndices.put(R.id.bind_phone_view, 9);
        viewIndices.put(R.id.user_push_btn, 10);
        viewIndices.put(R.id.user_d_push_btn, 11);
        viewIndices.put(R.id.user_agree, 12);
        viewIndices.put(R.id.user_suggest, 13);
        viewIndices.put(R.id.user_update_view, 14);
        viewIndices.put(R.id.user_update_version, 15);
        viewIndices.put(R.id.user_cache_view, 16);
        viewIndices.put(R.id.user_cache_total, 17);
        viewIndices.put(R.id.setting_about, 18);
        viewIndices.put(R.id.cv_logout, 19);
        viewIndices.put(R.id.cancellation, 20);
        viewIndices.put(R.id.submit_logout, 21);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIndices));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that viewIndices gave to that view's id. For example,
        // bind_phone_view maps to 9, so bindings[9] becomes bindPhoneView. A view whose type
        // differs from the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (com.suke.widget.SwitchButton) bindings[11]
                , (com.suke.widget.SwitchButton) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
        );
        // Slot 0 holds the root LinearLayout. Clearing its tag drops the marker that identified it
        // during mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, even though that pass
        // has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given 0 local fields, so no observable is ever
        // registered to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, under the same lock that invalidateAll uses; no view values
            // are set because no expressions exist.
            this.dirtyFlags = 0;
        }
    }
}
