/*
 * Concrete binding for the login layout. Twelve ids map to slots 1–12 of a 13-entry array from
 * mapBindings, and the private constructor casts the slots in ActivityLoginBinding's parameter
 * order, with slot 0 being the root RelativeLayout. With no variables, the rebind path only flips
 * one dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // phone_view is slot 1 and ends up in phoneLayout, the twelfth constructor argument. A new
        // id needs a slot here, a larger array size below and a matching cast in the constructor.
        sViewsWithIds.put(R.id.phone_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.iv_login_logo, 3);
        sViewsWithIds.put(R.id.login_phone, 4);
        sViewsWithIds.put(R.id.login_photo_code, 5);
        sViewsWithIds.put(R.id.login_photo_pic, 6);
        sViewsWithIds.put(R.id.login_code, 7);
        sViewsWithIds.put(R.id.login_code_send, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.agreement, 11);
        sViewsWithIds.put(R.id.login_wx, 12);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers. Slot 11 (agreement)
        // comes first as agreementText, and slot 0 is passed last as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag mapBindings used on the root, then setRootTag stores this binding there.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored whatever the id, and every call reports true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
