/*
 * Concrete binding for the apply-after-sales screen. The public constructor has mapBindings fill a
 * 44-slot array from the inflated root using sViewsWithIds. The private constructor casts those
 * slots and hands them to ActivityApplyAfterSalesBinding in its parameter order. The layout has no
 * variables or observed fields, so a rebind only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under this object's lock.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

@SuppressWarnings("unchecked")
public class ActivityApplyAfterSalesBindingImpl extends ActivityApplyAfterSalesBinding {

  /**
   * Null, so no included layouts are handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot, 1 through 43 with no gaps; slot 0 is the root. For example,
    // dialog_close goes to 41, and the constructor passes bindings[41] as dialogClose.
    sViewsWithIds = new SparseIntArray();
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
    sViewsWithIds.put(R.id.price_value_tv1, 14);
    sViewsWithIds.put(R.id.price_value_tv2, 15);
    sViewsWithIds.put(R.id.price_view1, 16);
    sViewsWithIds.put(R.id.type1_label, 17);
    sViewsWithIds.put(R.id.type1_content, 18);
    sViewsWithIds.put(R.id.checkbox1, 19);
    sViewsWithIds.put(R.id.price_view2, 20);
    sViewsWithIds.put(R.id.type2_label, 21);
    sViewsWithIds.put(R.id.type2_content, 22);
    sViewsWithIds.put(R.id.checkbox2, 23);
    sViewsWithIds.put(R.id.return_goods_view, 24);
    sViewsWithIds.put(R.id.return_goods_tv, 25);
    sViewsWithIds.put(R.id.return_goods_content, 26);
    sViewsWithIds.put(R.id.return_goods_value, 27);
    sViewsWithIds.put(R.id.photo_view, 28);
    sViewsWithIds.put(R.id.photo_label_tv, 29);
    sViewsWithIds.put(R.id.photo_content, 30);
    sViewsWithIds.put(R.id.photos, 31);
    sViewsWithIds.put(R.id.add_photo_btn, 32);
    sViewsWithIds.put(R.id.mark_view, 33);
    sViewsWithIds.put(R.id.mark_label_tv, 34);
    sViewsWithIds.put(R.id.mark_content, 35);
    sViewsWithIds.put(R.id.bottom_view, 36);
    sViewsWithIds.put(R.id.submit_btn, 37);
    sViewsWithIds.put(R.id.dialog_view_bg, 38);
    sViewsWithIds.put(R.id.dialog_prent_view, 39);
    sViewsWithIds.put(R.id.dialog_child_view, 40);
    sViewsWithIds.put(R.id.dialog_close, 41);
    sViewsWithIds.put(R.id.dialog_title, 42);
    sViewsWithIds.put(R.id.dialog_reason_scrollView, 43);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityApplyAfterSalesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 44 slots: one for the root plus one for each of the 43 ids above. The size must stay above
    // the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  /**
   * Unlike the after-sale detail binding, slot 0 goes to the parent as rootLayout instead of being
   * kept privately. A view whose class differs from its cast fails here with ClassCastException.
   */
  private ActivityApplyAfterSalesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[32]
        , (CustomImageView) bindings[2]
        , (LinearLayout) bindings[36]
        , (TextView) bindings[13]
        , (CustomImageView) bindings[19]
        , (CustomImageView) bindings[23]
        , (RelativeLayout) bindings[40]
        , (CustomImageView) bindings[41]
        , (RelativeLayout) bindings[39]
        , (LRecyclerView) bindings[43]
        , (MediumBoldTextView) bindings[42]
        , (View) bindings[38]
        , (EditText) bindings[35]
        , (MediumBoldTextView) bindings[34]
        , (RelativeLayout) bindings[33]
        , (MediumBoldTextView) bindings[5]
        , (HorizontalScrollView) bindings[30]
        , (MediumBoldTextView) bindings[29]
        , (RelativeLayout) bindings[28]
        , (LinearLayout) bindings[31]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[11]
        , (MediumBoldTextView) bindings[14]
        , (MediumBoldTextView) bindings[15]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[20]
        , (CustomImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[26]
        , (MediumBoldTextView) bindings[25]
        , (MediumBoldTextView) bindings[27]
        , (RelativeLayout) bindings[24]
        , (CardView) bindings[6]
        , (MediumBoldTextView) bindings[37]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[18]
        , (MediumBoldTextView) bindings[17]
        , (TextView) bindings[22]
        , (MediumBoldTextView) bindings[21]
        );
    // Clears the tag on rootLayout, which holds bindings[0], now that mapping is done.
    this.rootLayout.setTag(null);
    // Records this binding on root so that later lookups reuse it instead of mapping again.
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit exists, so plain assignment marks everything dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is nonzero from construction or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so the argument is ignored for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can ever call back here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view value is computed or set.
      mDirtyFlags = 0;
    }
  }
}
