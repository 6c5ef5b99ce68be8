/*
 * Concrete binding for activity_goods_detail with no variables or expressions. The constructor
 * locates the one view, stores this binding on the root and marks everything dirty. The rebind
 * pass that follows only clears the flags. mDirtyFlags is the only mutable state, and each method
 * that reads or writes it synchronizes on the instance.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.ui.activity.product.GoodsDetailView;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

  /**
   * Both tables are null because no included layouts or id-located views are needed; the count of
   * 1 passed to mapBindings covers only the root slot.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 of the mapped array is the root, so goodsDetailView is the root view itself; its tag
    // is cleared once it has been found.
    super(bindingComponent, root, 0
        , (GoodsDetailView) bindings[0]
        );
    this.goodsDetailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the single dirty bit because there are no variables; requestRebind then
        // schedules the pass that calls executeBindings.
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

  /**
   * Accepts any variable id and returns true without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to write to views, a pass only resets the flags, after which hasPendingBindings
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
