/*
 * Builds the concrete add-address binding. A static table resolves fifteen view ids to slots
 * through mapBindings, and the private constructor casts each slot into the parent's fields. The
 * root at slot 0 becomes rootLayout. With no variables or observed fields, the dirty flag only
 * records whether a rebind was requested, and executeBindings just clears it.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class DialogAddAddressBindingImpl extends DialogAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 15 plus the root at 0 make up the 16 slots requested below; each index must
        // be unique or two fields would share a view.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.thumb, 3);
        sViewsWithIds.put(R.id.product_title, 4);
        sViewsWithIds.put(R.id.sku, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.nick_name, 8);
        sViewsWithIds.put(R.id.phoneTV, 9);
        sViewsWithIds.put(R.id.address_book_bt, 10);
        sViewsWithIds.put(R.id.address_view, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.location, 13);
        sViewsWithIds.put(R.id.address_detail, 14);
        sViewsWithIds.put(R.id.confirm, 15);
    }

    public DialogAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 must exceed the largest index, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the indices: address at 12 becomes
        // addressText first, nick_name at 8 becomes nickNameEdit, and line1 at 7 becomes the
        // untyped divider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings read on the root; setRootTag then ties this binding to root
        // for later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the flag field starts as
            // all ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so the value is dropped and the result is true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field is observed and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole work, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
