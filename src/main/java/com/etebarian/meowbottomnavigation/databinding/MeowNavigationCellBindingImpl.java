/*
 * Concrete binding for meow_navigation_cell. The constructor runs mapBindings over the root views
 * to collect four views into an array and hands them to the superclass by slot. It then clears the
 * binding tags and schedules a first rebind. With no variables or observed fields, binding is
 * bookkeeping only: invalidateAll sets mDirtyFlags, hasPendingBindings reports it and
 * executeBindings clears it, each step under a lock on this.
 */
package com.etebarian.meowbottomnavigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.etebarian.meowbottomnavigation.R;

public class MeowNavigationCellBindingImpl extends MeowNavigationCellBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.cell_icon, 2);
      sViewsWithIds.put(R.id.cell_label, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public MeowNavigationCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private MeowNavigationCellBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[0]
        );
    this.cellFrame.setTag(null);
    this.cellRoot.setTag(null);
    setRootTag(roots);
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
        mDirtyFlags = 0;
    }
  }

}
