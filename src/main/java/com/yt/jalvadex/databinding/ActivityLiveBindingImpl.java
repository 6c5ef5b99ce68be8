/*
 * Concrete binding for the live screen. Fifteen view ids are mapped to slots 1–15 of a 16-entry
 * array built by mapBindings, and the private constructor passes every slot, root included, to the
 * ActivityLiveBinding constructor in that class's parameter order. There are no variables or
 * observable fields, so the bind cycle reduces to one dirty bit. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indices used in the constructor. For example,
        // send_msg_btn at slot 10 becomes sendMsgButton, and send at slot 15 becomes
        // sendButtonView.
        sViewsWithIds.put(R.id.video_live_view, 1);
        sViewsWithIds.put(R.id.msg_list_view, 2);
        sViewsWithIds.put(R.id.msg_list, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.user_pic1, 5);
        sViewsWithIds.put(R.id.user_pic2, 6);
        sViewsWithIds.put(R.id.user_pic3, 7);
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.bottom_input_btm, 9);
        sViewsWithIds.put(R.id.send_msg_btn, 10);
        sViewsWithIds.put(R.id.comment_input_view, 11);
        sViewsWithIds.put(R.id.comment_input_iew1, 12);
        sViewsWithIds.put(R.id.comment_input_child_view, 13);
        sViewsWithIds.put(R.id.edittext_comment, 14);
        sViewsWithIds.put(R.id.send, 15);
    }

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.yt.mylibrary.widget.layout.CustomRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        // rootLayout is the inherited field that the super call filled from bindings[0], the root.
        // Its marker tag is cleared here before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed because nothing else can change. A non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
