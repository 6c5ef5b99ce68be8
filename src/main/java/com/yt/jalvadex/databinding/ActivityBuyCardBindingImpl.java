/*
 * Concrete binding for the buy card layout. The public constructor has mapBindings fill a 33-slot
 * array from the id table in the static block, with the root in slot 0. The private constructor
 * casts each slot and passes it to ActivityBuyCardBinding in that class's field order. Like the
 * other bindings here, it has no variables: the dirty flag, guarded by the instance lock, only
 * records that a rebind is pending, and executeBindings clears it without updating any view.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityBuyCardBindingImpl extends ActivityBuyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 1 because slot 0 holds the layout root. The slot numbers must match
        // the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_iv, 3);
        sViewsWithIds.put(R.id.service_btn, 4);
        sViewsWithIds.put(R.id.xbanner, 5);
        sViewsWithIds.put(R.id.submit_btn, 6);
        // Slot 7 is cast to MediumBoldTextView, so the activate_btn view must be of that class or
        // construction fails with ClassCastException.
        sViewsWithIds.put(R.id.activate_btn, 7);
        sViewsWithIds.put(R.id.dialog_view_bg, 8);
        sViewsWithIds.put(R.id.dialog_view, 9);
        sViewsWithIds.put(R.id.dialog_child_view, 10);
        sViewsWithIds.put(R.id.dialog_close, 11);
        sViewsWithIds.put(R.id.address_label, 12);
        sViewsWithIds.put(R.id.dialog_user_name_view, 13);
        sViewsWithIds.put(R.id.dialog_user_name_label, 14);
        sViewsWithIds.put(R.id.nick_name, 15);
        sViewsWithIds.put(R.id.dialog_phone_view, 16);
        sViewsWithIds.put(R.id.dialog_phone_label, 17);
        sViewsWithIds.put(R.id.dialog_phone, 18);
        sViewsWithIds.put(R.id.dialog_address_view, 19);
        sViewsWithIds.put(R.id.dialog_address_label, 20);
        sViewsWithIds.put(R.id.dialog_address_name, 21);
        sViewsWithIds.put(R.id.dialog_address_detail_view, 22);
        sViewsWithIds.put(R.id.dialog_address_detail_label, 23);
        sViewsWithIds.put(R.id.address_detail_name, 24);
        sViewsWithIds.put(R.id.save_address_btn, 25);
        sViewsWithIds.put(R.id.activate_dialog, 26);
        sViewsWithIds.put(R.id.dialog_bind_card_top_cover, 27);
        sViewsWithIds.put(R.id.input_view, 28);
        sViewsWithIds.put(R.id.bind_card_number, 29);
        sViewsWithIds.put(R.id.bind_card_password, 30);
        sViewsWithIds.put(R.id.dialog_activate_off, 31);
        // Slot 32 is the highest, which is why the array below has 33 entries. This id, spelled as
        // it is, feeds the dialogActivateConfirm field.
        sViewsWithIds.put(R.id.dialog_activate_confrim, 32);
    }

    public ActivityBuyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must exceed the highest slot number by one; adding a view at slot 33 without raising
        // it leaves no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The views follow parameter order: for instance, slot 32
        // goes in as dialogActivateConfirm and slot 31 as dialogActivateOff.
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.stx.xhb.xbanner.XBanner) bindings[5]
            );
        // rootView is slot 0, the root itself; its tag is reset to null before setRootTag records
        // this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x1 under the lock so hasPendingBindings sees it from any thread; the rebind is
        // then scheduled outside the lock.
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
        // Ignores the id and value, stores nothing, and returns true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for any field and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
