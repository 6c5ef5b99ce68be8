/*
 * Binds a dialog layout of 25 views to the typed fields of its base binding class, and holds no
 * data variables. A static table maps each view id to a slot number. The constructor has the
 * library collect the views into a 25-slot array, hands each slot to the base class, then tags the
 * root and asks for a first rebind. One dirty-flag field, read and written while synchronized on
 * this object, records whether a rebind is still pending.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityAddressDialogBindingImpl extends ActivityAddressDialogBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings gets no include table to walk.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index of that view in the bindings array
    static {
        // The id slots run from 1 to 24; slot 0 has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.address_btn, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.address_recyclerview, 4);
        sViewsWithIds.put(R.id.not_data_view, 5);
        sViewsWithIds.put(R.id.not_data_icon, 6);
        sViewsWithIds.put(R.id.not_data_content, 7);
        sViewsWithIds.put(R.id.add_new_address, 8);
        sViewsWithIds.put(R.id.dialog_view, 9);
        sViewsWithIds.put(R.id.dialog_close, 10);
        sViewsWithIds.put(R.id.address_label, 11);
        sViewsWithIds.put(R.id.dialog_user_name_view, 12);
        sViewsWithIds.put(R.id.dialog_user_name_label, 13);
        sViewsWithIds.put(R.id.nick_name, 14);
        sViewsWithIds.put(R.id.dialog_phone_view, 15);
        sViewsWithIds.put(R.id.dialog_phone_label, 16);
        sViewsWithIds.put(R.id.dialog_phone, 17);
        sViewsWithIds.put(R.id.dialog_address_view, 18);
        sViewsWithIds.put(R.id.dialog_address_label, 19);
        sViewsWithIds.put(R.id.dialog_address_name, 20);
        sViewsWithIds.put(R.id.dialog_address_detail_view, 21);
        sViewsWithIds.put(R.id.dialog_address_detail_label, 22);
        sViewsWithIds.put(R.id.address_detail_name, 23);
        sViewsWithIds.put(R.id.save_address_btn, 24);
    }

    public ActivityAddressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest id slot (24), so the array also has room for slot 0. A
        // smaller count would leave the last slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the view type that the base constructor expects at
        // that position. The leading 0 means no observable fields are tracked, which matches
        // onFieldChange never reporting a change. If a slot holds a view of another type, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            );
        // Clears this view's tag once the view is held in a field.
        this.sixthRelativeLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; after construction 0x1 is the only
                // value this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from just after invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the whole job;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
