/*
 * Concrete binding for activity_material_flow. It gathers every view with an id into an array
 * slot, casts the slots into the parent's fields, and keeps the LinearLayout root in a private
 * field of its own. It has no variables or observed fields, so its state is only the dirty flag.
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityMaterialFlowBindingImpl extends ActivityMaterialFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for each view id. Slot 0 is reserved for the root, so the 13 ids take slots
        // 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.rl_goods_img, 3);
        sViewsWithIds.put(R.id.product_img, 4);
        sViewsWithIds.put(R.id.product_skuSpec, 5);
        sViewsWithIds.put(R.id.product_name, 6);
        sViewsWithIds.put(R.id.product_sum, 7);
        sViewsWithIds.put(R.id.return_reason_view, 8);
        sViewsWithIds.put(R.id.mark_label_tv, 9);
        sViewsWithIds.put(R.id.return_reason_corporation, 10);
        sViewsWithIds.put(R.id.return_reason_number, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
        sViewsWithIds.put(R.id.submit_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, R.id.back_btn in slot 2
        // becomes backButton, R.id.rl_goods_img in slot 3 becomes goodsImageCard, and
        // R.id.return_reason_corporation in slot 10 becomes corporationEdit.
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The parent declares no field for the root, so slot 0 is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag once mapping no longer needs it. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first pass.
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
        // There are no variable fields, so every id is reported as accepted and the value is
        // discarded.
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
            // Only clears the flag. hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
