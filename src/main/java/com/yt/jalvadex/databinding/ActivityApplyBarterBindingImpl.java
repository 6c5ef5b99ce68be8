/*
 * Supplies the concrete binding for the activity_apply_barter layout. A static table assigns each
 * view id a slot from 1 to 47. The public constructor asks ViewDataBinding.mapBindings to fill a
 * 48-entry array from the view tree, with slot 0 for the root, then passes each slot, cast to its
 * view class, to the parent constructor. The binding has no variables and no observed fields, so
 * the dirty-flag cycle only marks itself pending and clears again. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports whether it is set, and executeBindings only resets
 * it.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityApplyBarterBindingImpl extends ActivityApplyBarterBinding {

  /**
   * Null because no included layouts are mapped for this layout.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its index in the array that mapBindings fills; ids missing from the map get
   * no slot, and slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each number here must match the index cast in the private constructor. For example,
    // add_photo_btn is entered as 27, bindings[27] is cast to CustomImageView, and that view
    // becomes addPhotoBtn.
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
    sViewsWithIds.put(R.id.check_reason_btn, 13);
    sViewsWithIds.put(R.id.check_sku_btn, 14);
    sViewsWithIds.put(R.id.return_goods_view, 15);
    sViewsWithIds.put(R.id.return_goods_tv, 16);
    sViewsWithIds.put(R.id.return_goods_content, 17);
    sViewsWithIds.put(R.id.return_goods_value, 18);
    sViewsWithIds.put(R.id.barter_region_view, 19);
    sViewsWithIds.put(R.id.barter_region_tv, 20);
    sViewsWithIds.put(R.id.barter_region_value, 21);
    sViewsWithIds.put(R.id.barter_region_content, 22);
    sViewsWithIds.put(R.id.photo_view, 23);
    sViewsWithIds.put(R.id.photo_label_tv, 24);
    sViewsWithIds.put(R.id.photo_content, 25);
    sViewsWithIds.put(R.id.photos, 26);
    sViewsWithIds.put(R.id.add_photo_btn, 27);
    sViewsWithIds.put(R.id.mark_view, 28);
    sViewsWithIds.put(R.id.mark_label_tv, 29);
    sViewsWithIds.put(R.id.mark_content, 30);
    sViewsWithIds.put(R.id.bottom_view, 31);
    sViewsWithIds.put(R.id.submit_btn, 32);
    sViewsWithIds.put(R.id.dialog_view_bg, 33);
    sViewsWithIds.put(R.id.dialog_prent_view, 34);
    sViewsWithIds.put(R.id.dialog_child_view, 35);
    sViewsWithIds.put(R.id.dialog_close, 36);
    sViewsWithIds.put(R.id.dialog_title, 37);
    sViewsWithIds.put(R.id.dialog_reason_scrollView, 38);
    sViewsWithIds.put(R.id.dialog_skuSpec_prent_view, 39);
    sViewsWithIds.put(R.id.dialog_skuSpec_child_view, 40);
    sViewsWithIds.put(R.id.dialog_skuSpec_close, 41);
    sViewsWithIds.put(R.id.dialog_skuSpec_scrollView, 42);
    sViewsWithIds.put(R.id.dialog_skuSpec_view, 43);
    sViewsWithIds.put(R.id.dialog_skuSpec_check_view, 44);
    sViewsWithIds.put(R.id.dialog_skuSpec_check_tag, 45);
    sViewsWithIds.put(R.id.dialog_skuSpec_check_value, 46);
    sViewsWithIds.put(R.id.dialog_skuSpec_next_btn, 47);
  }

  public ActivityApplyBarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 is the array size: slot 0 for the root plus slots 1 to 47 from sViewsWithIds; a slot
    // number outside that range would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }
  private ActivityApplyBarterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, then the views in the parent constructor's parameter order
    // rather than slot order; rootLayout comes from bindings[0].
    super(bindingComponent, root, 0
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[27]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[2]
        , (android.widget.TextView) bindings[22]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[20]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[21]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[35]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[36]
        , (android.widget.RelativeLayout) bindings[34]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[38]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[40]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[41]
        , (android.widget.TextView) bindings[47]
        , (android.widget.RelativeLayout) bindings[39]
        , (com.yt.mylibrary.widget.MaxHeightScrollView) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[37]
        , (android.view.View) bindings[33]
        , (android.widget.EditText) bindings[30]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[29]
        , (android.widget.RelativeLayout) bindings[28]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[5]
        , (android.widget.HorizontalScrollView) bindings[25]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[24]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[16]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[32]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // Clears the tag that mapping relied on, so the root no longer carries it once the binding
    // exists.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so the library can find the binding again from that
    // view.
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind never sees an unset view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit 0; one bit suffices because
        // nothing else is tracked.
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule a pending-bindings pass, which ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind is pending; after executeBindings this returns false until
      // invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports true without storing anything; the binding holds no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Updates no view; it only resets the flags so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
