/*
 * Concrete binding for activity_address that maps the view tree into a six-slot array once, passes
 * the typed views to the parent and keeps the root layout itself. It stores no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only manage a single dirty flag.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Slots 1 to 5 are keyed by view id; slot 0 is the root LinearLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_recyclerview, 1);
        sViewsWithIds.put(R.id.not_data_view, 2);
        sViewsWithIds.put(R.id.not_data_icon, 3);
        sViewsWithIds.put(R.id.not_data_content, 4);
        sViewsWithIds.put(R.id.add_new_address, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, and
        // invalidateAll then leaves mDirtyFlags at 1, so the first executeBindings clears it to 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // True whenever any dirty bit is set, e.g. right after construction or invalidateAll, and
        // false once executeBindings has reset the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
