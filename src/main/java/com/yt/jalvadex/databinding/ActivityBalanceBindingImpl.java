/*
 * Supplies the concrete binding for the activity_balance layout. A static map assigns each of 23
 * view ids a slot from 1 to 23. mapBindings fills a 24-entry array from the view tree, and each
 * slot is cast and passed by position to the parent constructor. The root in slot 0 is kept in a
 * private field, not a public one. With no variables or observed fields, invalidateAll only sets a
 * flag and requests a rebind, and executeBindings only clears it.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {

  /**
   * No included layouts are mapped for this layout.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * View id to array index; the casts in the private constructor must use the same numbers.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // For example, top_banner is entered as 1, and bindings[1] is cast to CustomImageView to
    // become topBanner.
    sViewsWithIds.put(R.id.top_banner, 1);
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(R.id.user_header_view, 3);
    sViewsWithIds.put(R.id.top_header_banner, 4);
    sViewsWithIds.put(R.id.label_tv, 5);
    sViewsWithIds.put(R.id.price_flag, 6);
    sViewsWithIds.put(R.id.price_value, 7);
    sViewsWithIds.put(R.id.price_btn, 8);
    sViewsWithIds.put(R.id.product_recycler_view, 9);
    sViewsWithIds.put(R.id.empty_view, 10);
    sViewsWithIds.put(R.id.title_view, 11);
    sViewsWithIds.put(R.id.back_iv, 12);
    sViewsWithIds.put(R.id.bottom_view, 13);
    sViewsWithIds.put(R.id.up_card_btn, 14);
    sViewsWithIds.put(R.id.dialog_view_bg, 15);
    sViewsWithIds.put(R.id.activate_dialog, 16);
    sViewsWithIds.put(R.id.dialog_bind_card_top_cover, 17);
    sViewsWithIds.put(R.id.dialog_bind_card_top_close, 18);
    sViewsWithIds.put(R.id.input_view, 19);
    sViewsWithIds.put(R.id.bind_card_number, 20);
    sViewsWithIds.put(R.id.bind_card_password, 21);
    sViewsWithIds.put(R.id.dialog_activate_off, 22);
    sViewsWithIds.put(R.id.dialog_activate_confrim, 23);
  }
  /**
   * Root view from slot 0; private, so callers reach it only through the binding's root accessor.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array size: the root at 0 plus slots 1 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[16]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[21]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[18]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[17]
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // Assigned after the parent constructor returns, because the parent takes no root-layout
    // parameter.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag used during mapping is cleared before setRootTag registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every view field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones initial value to bit 0, the only flag this binding uses.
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
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Touches no view; it resets the flags so hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
