/*
 * Concrete binding for activity_add_address that locates every view once and stores no data
 * variables. The constructor maps the view tree into a 14-slot array keyed by sViewsWithIds, hands
 * the slots to the parent constructor and then marks itself dirty. executeBindings only clears the
 * dirty flag, because nothing is bound to the views.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 are not
        // listed here and hold the two LinearLayouts kept in mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_attache, 2);
        sViewsWithIds.put(R.id.address_user_name, 3);
        sViewsWithIds.put(R.id.address_user_phone, 4);
        sViewsWithIds.put(R.id.address_user_address, 5);
        sViewsWithIds.put(R.id.address_user_address_icon, 6);
        sViewsWithIds.put(R.id.pb_location, 7);
        sViewsWithIds.put(R.id.ll_location, 8);
        sViewsWithIds.put(R.id.address_user_detail_address, 9);
        sViewsWithIds.put(R.id.address_default_btn, 10);
        sViewsWithIds.put(R.id.address_default_switch, 11);
        sViewsWithIds.put(R.id.delete_address, 12);
        sViewsWithIds.put(R.id.add_new_address, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must cover the highest slot, 13, used by add_new_address; a smaller value
        // would leave no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order, e.g. bindings[5], keyed by
        // R.id.address_user_address, becomes addressUserAddressText, and bindings[12] from
        // delete_address becomes deleteAddressText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the unnamed layouts are cleared after mapping, and setRootTag then records this
        // binding on the root so the root can be traced back to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Accepts any variable id and stores nothing, so setting a variable on this binding has no
        // effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so running pending bindings changes no view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
