/*
 * Binds the after-sale detail screen's views to fields. The public constructor asks mapBindings to
 * walk the inflated layout and fill an 82-slot array, using sViewsWithIds to decide which slot
 * each view id goes to. The private constructor then casts the slots and hands them to the parent
 * constructor in that constructor's parameter order. No layout variables or observable fields
 * exist, so the only state is mDirtyFlags, shared by invalidateAll, hasPendingBindings and
 * executeBindings under this object's monitor. invalidateAll marks the binding dirty and requests
 * a rebind, and executeBindings later just clears the flag, so a rebind never changes any view.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityAfterSaleDetailBindingImpl extends ActivityAfterSaleDetailBinding {

    /**
     * Null, so no included layouts are handed to mapBindings and it has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The indices run from 1 to 81
        // without gaps, and index 0 is left for the root view. A new view with an id needs a new
        // entry here, a larger array size in the public constructor and a matching cast in the
        // super call, placed at the parent's parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.bt_appbar_layout, 3);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 4);
        sViewsWithIds.put(R.id.bt_header_view, 5);
        sViewsWithIds.put(R.id.step1_check, 6);
        sViewsWithIds.put(R.id.step1_line, 7);
        sViewsWithIds.put(R.id.step1_name, 8);
        sViewsWithIds.put(R.id.stop_step2_view, 9);
        sViewsWithIds.put(R.id.step2_line1, 10);
        sViewsWithIds.put(R.id.step2_check, 11);
        sViewsWithIds.put(R.id.step2_line2, 12);
        sViewsWithIds.put(R.id.step2_name, 13);
        sViewsWithIds.put(R.id.step3_line1, 14);
        sViewsWithIds.put(R.id.step3_check, 15);
        sViewsWithIds.put(R.id.step3_line2, 16);
        sViewsWithIds.put(R.id.step3_name, 17);
        sViewsWithIds.put(R.id.step4_line1, 18);
        sViewsWithIds.put(R.id.step4_check, 19);
        sViewsWithIds.put(R.id.step4_line2, 20);
        sViewsWithIds.put(R.id.step4_name, 21);
        sViewsWithIds.put(R.id.order_top_status_tv, 22);
        sViewsWithIds.put(R.id.order_top_status_content, 23);
        sViewsWithIds.put(R.id.step2_view, 24);
        sViewsWithIds.put(R.id.merchant_label, 25);
        sViewsWithIds.put(R.id.merchant_info, 26);
        sViewsWithIds.put(R.id.merchant_copy_btn, 27);
        sViewsWithIds.put(R.id.return_mark_label, 28);
        sViewsWithIds.put(R.id.return_mark_content, 29);
        sViewsWithIds.put(R.id.step2_child_line, 30);
        sViewsWithIds.put(R.id.step2_send_off_label, 31);
        sViewsWithIds.put(R.id.step2_send_off_mark, 32);
        sViewsWithIds.put(R.id.step2_send_off_btn, 33);
        sViewsWithIds.put(R.id.step3_view, 34);
        sViewsWithIds.put(R.id.express_delivery_view, 35);
        sViewsWithIds.put(R.id.express_delivery_info, 36);
        sViewsWithIds.put(R.id.copy_express_delivery_btn, 37);
        sViewsWithIds.put(R.id.logistics_recycler_view, 38);
        sViewsWithIds.put(R.id.logistics_more_view, 39);
        sViewsWithIds.put(R.id.flag, 40);
        sViewsWithIds.put(R.id.line1, 41);
        sViewsWithIds.put(R.id.logistics_more_tv, 42);
        sViewsWithIds.put(R.id.logistics_more_iv, 43);
        sViewsWithIds.put(R.id.order_address_view, 44);
        sViewsWithIds.put(R.id.order_user_icon, 45);
        sViewsWithIds.put(R.id.order_user_name, 46);
        sViewsWithIds.put(R.id.order_user_address, 47);
        sViewsWithIds.put(R.id.step4_view, 48);
        sViewsWithIds.put(R.id.after_status_iv, 49);
        sViewsWithIds.put(R.id.after_status_tv, 50);
        sViewsWithIds.put(R.id.after_status_flag, 51);
        sViewsWithIds.put(R.id.after_status_price_tv, 52);
        sViewsWithIds.put(R.id.after_status_time_tv, 53);
        sViewsWithIds.put(R.id.after_status_line, 54);
        sViewsWithIds.put(R.id.after_status_price_view1, 55);
        sViewsWithIds.put(R.id.after_status_price1_tv, 56);
        sViewsWithIds.put(R.id.after_status_price_view2, 57);
        sViewsWithIds.put(R.id.after_status_label2_tv, 58);
        sViewsWithIds.put(R.id.after_status_price2_tv, 59);
        sViewsWithIds.put(R.id.after_service_btn, 60);
        sViewsWithIds.put(R.id.service_view, 61);
        sViewsWithIds.put(R.id.return_goods_info, 62);
        sViewsWithIds.put(R.id.rl_goods_img, 63);
        sViewsWithIds.put(R.id.product_img, 64);
        sViewsWithIds.put(R.id.product_skuSpec, 65);
        sViewsWithIds.put(R.id.product_name, 66);
        sViewsWithIds.put(R.id.product_sum, 67);
        sViewsWithIds.put(R.id.return_price_tv, 68);
        sViewsWithIds.put(R.id.return_reason_tv, 69);
        sViewsWithIds.put(R.id.return_time_tv, 70);
        sViewsWithIds.put(R.id.return_no_tv, 71);
        sViewsWithIds.put(R.id.after_info_service_line, 72);
        sViewsWithIds.put(R.id.after_info_service_btn, 73);
        sViewsWithIds.put(R.id.photo_view, 74);
        sViewsWithIds.put(R.id.photo_label_tv, 75);
        sViewsWithIds.put(R.id.photo_content, 76);
        sViewsWithIds.put(R.id.photos, 77);
        sViewsWithIds.put(R.id.add_photo_btn, 78);
        sViewsWithIds.put(R.id.recycler_vew, 79);
        sViewsWithIds.put(R.id.bottom_view, 80);
        sViewsWithIds.put(R.id.submit_btn, 81);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 82 is the slot count: one slot for the root plus 81 for the ids in sViewsWithIds. If it were
     * smaller than the highest index plus one, mapBindings would have no slot for the last views.
     */
    public ActivityAfterSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The casts run in the parent constructor's parameter order, not in
     * index order. For example, add_photo_btn was mapped to 78, so bindings[78] comes first,
     * followed by bindings[73] for after_info_service_btn. A view whose class differs from its
     * cast raises ClassCastException here. The 0 is the count of observable local fields, which
     * matches onFieldChange returning false.
     */
    private ActivityAfterSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[78]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[60]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[51]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[54]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[56]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[59]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[50]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[80]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[38]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[27]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[45]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[46]
            , (android.widget.HorizontalScrollView) bindings[76]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[77]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[79]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (android.widget.LinearLayout) bindings[61]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[9]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[81]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 holds the layout's outermost view; it is kept in a private field here rather than
        // being passed to the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has finished reading the views.
        this.mboundView0.setTag(null);
        // Records this binding on root, so a later lookup on that view returns this object instead
        // of mapping the layout again.
        setRootTag(root);
        // Schedules the first rebind. Instance field initializers run before this constructor
        // body, so the all-ones start value of mDirtyFlags has already been set and is replaced
        // here by 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1L, the only bit listed in the flag mapping below, so plain assignment
                // marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it now, so
        // hasPendingBindings keeps reporting true until that run.
        requestRebind();
    }

    /**
     * Right after construction the flags are 0x1L, so this returns true until executeBindings
     * resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the passed value is ignored for
     * every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is registered for change callbacks, so no field change can
     * mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind: with no variables there is no value to push
            // into views, so every view keeps whatever the layout or the activity code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
