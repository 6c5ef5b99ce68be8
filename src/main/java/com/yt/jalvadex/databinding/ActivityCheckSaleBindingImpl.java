/*
 * Fills the check-sale binding with its views. The static table assigns 31 view ids to slots 1 to
 * 31, and the public constructor has mapBindings walk the root view into a 32-slot array. The
 * private constructor casts each slot to the superclass field that expects it and keeps slot 0,
 * the LinearLayout root. After that, the binding's only state is a dirty flag, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, all under the object's
 * lock.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityCheckSaleBindingImpl extends ActivityCheckSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.back_btn maps to slot 2, and the private constructor passes
        // bindings[2] as the first view, which the superclass stores in backBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.product_top_view, 3);
        sViewsWithIds.put(R.id.product_time, 4);
        sViewsWithIds.put(R.id.order_status_tv, 5);
        sViewsWithIds.put(R.id.rl_goods_img, 6);
        sViewsWithIds.put(R.id.product_img, 7);
        sViewsWithIds.put(R.id.product_name, 8);
        sViewsWithIds.put(R.id.price_view, 9);
        sViewsWithIds.put(R.id.product_sum, 10);
        sViewsWithIds.put(R.id.price_label, 11);
        sViewsWithIds.put(R.id.product_price, 12);
        sViewsWithIds.put(R.id.checkbox_view1, 13);
        sViewsWithIds.put(R.id.checkbox1, 14);
        sViewsWithIds.put(R.id.checkbox_view2, 15);
        sViewsWithIds.put(R.id.checkbox2, 16);
        sViewsWithIds.put(R.id.type_view3, 17);
        sViewsWithIds.put(R.id.type_icon3, 18);
        sViewsWithIds.put(R.id.type_title3, 19);
        sViewsWithIds.put(R.id.type_content3, 20);
        sViewsWithIds.put(R.id.type_arrow3, 21);
        sViewsWithIds.put(R.id.type_view1, 22);
        sViewsWithIds.put(R.id.type_icon1, 23);
        sViewsWithIds.put(R.id.type_title1, 24);
        sViewsWithIds.put(R.id.type_content1, 25);
        sViewsWithIds.put(R.id.type_arrow1, 26);
        sViewsWithIds.put(R.id.type_view2, 27);
        sViewsWithIds.put(R.id.type_icon2, 28);
        sViewsWithIds.put(R.id.type_title2, 29);
        sViewsWithIds.put(R.id.type_content2, 30);
        sViewsWithIds.put(R.id.type_arrow2, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCheckSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass parameter order, not by slot. For example,
        // type_arrow1 sits in slot 26 but is the seventeenth view argument, feeding typeArrow1.
        // Each cast type must match the actual view in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[14]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[26]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[31]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[23]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[28]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root under
        // its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the initial all-ones value with a single bit still counts as pending;
                // only executeBindings sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is accepted, nothing is kept, and the result
        // is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag under the lock is all that binding
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
