/*
 * Maps the root and four id-bearing views into a five-slot array. Four of them go to the parent
 * constructor and the root is kept privately. No variables or observed fields exist, so
 * invalidateAll and executeBindings only set and clear mDirtyFlags.
 */
package com.yt.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.widget.image.CustomImageView;

public class ItemPublishImgSortBindingImpl extends ItemPublishImgSortBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * rlImg maps to slot 1, iv to 2, tv to 3 and llAdd to 4. Slot 0 is the root and needs no entry.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  // view ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(ResourceIds.ViewIds.rlImg, 1);
    viewsWithIds.put(ResourceIds.ViewIds.iv, 2);
    viewsWithIds.put(ResourceIds.ViewIds.tv, 3);
    viewsWithIds.put(ResourceIds.ViewIds.llAdd, 4);
  }

  public ItemPublishImgSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private ItemPublishImgSortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. Slot 2 (iv) becomes
    // imageView, slot 4 (llAdd) addLayout, slot 1 (rlImg) imageLayout and slot 3 (tv) sortText.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // The root in slot 0 is kept here because the parent has no field for it. Its tag is cleared
    // once mapping has read it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // True from construction, since mDirtyFlags starts at -1, and after every invalidateAll,
        // until executeBindings resets it.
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
        // No views are updated, so this only clears the pending state.
        mDirtyFlags = 0;
    }
  }
}
