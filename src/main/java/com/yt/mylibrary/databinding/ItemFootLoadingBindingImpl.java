/*
 * Collects the root and two id-bearing children into a three-slot array and hands them to the
 * parent constructor. No variables or observed fields exist, so the dirty-flag cycle has no values
 * to push to the views.
 */
package com.yt.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.ResourceIds;

public class ItemFootLoadingBindingImpl extends ItemFootLoadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * ResourceIds.ViewIds.pb maps to slot 1 and ResourceIds.ViewIds.tv to slot 2. Slot 0 is the
   * root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  // view ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(ResourceIds.ViewIds.pb, 1);
    viewsWithIds.put(ResourceIds.ViewIds.tv, 2);
  }

  public ItemFootLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private ItemFootLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positions must agree with viewsWithIds: slot 0 becomes rootContainer, slot 1 progressBar and
    // slot 2 messageText. Changing either side alone would cast the wrong view.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tag on the root that mapBindings has already read.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the runtime to run executeBindings, which clears the flag set just above.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
