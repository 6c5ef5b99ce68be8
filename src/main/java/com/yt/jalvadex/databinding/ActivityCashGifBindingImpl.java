/*
 * Supplies the concrete binding for activity_cash_gif. The public constructor collects views by id
 * with mapBindings, and the private constructor passes them up and attaches this binding to the
 * root. The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag again.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivityCashGifBindingImpl extends ActivityCashGifBinding {

  /**
   * Null because activity_cash_gif includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root, so R.id.top_banner at 1 makes bindings[1] the topBanner
    // view.
    sViewsWithIds = new SparseIntArray();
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
  }

  // views
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Starts at -1 and is narrowed to 1 by invalidateAll in the constructor; any nonzero value means
   * a pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityCashGifBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the 12 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCashGifBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, hence 0. backIv takes bindings[12] because R.id.back_iv is registered at
    // 12, so slots here must match the static block.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag used to identify the root; setRootTag then attaches this binding to the root
    // view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole binding dirty, since there are no variables to track separately.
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
    // Accepts any variable id and reports it as set, storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate; clearing the flags ends the pass and makes hasPendingBindings
        // false.
        mDirtyFlags = 0;
    }
  }
}
