/*
 * Holds views only for frag_blind_box: with no variables or observable fields, executeBindings
 * only clears the dirty flags. The constructor fills a six-slot array from the inflated tree using
 * sViewsWithIds, hands the slots to the parent's fields, and calls invalidateAll so the library
 * schedules one rebind.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public class FragBlindBoxBindingImpl extends FragBlindBoxBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 take the recyclerview, not_data_view, not_data_icon, not_data_content and
    // not_data_refresh ids. The size 6 passed to mapBindings is the highest slot plus one, so a
    // new id needs slot 6 and a size of 7.
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.not_data_view, 2);
    sViewsWithIds.put(R.id.not_data_icon, 3);
    sViewsWithIds.put(R.id.not_data_content, 4);
    sViewsWithIds.put(R.id.not_data_refresh, 5);
  }

  private long mDirtyFlags = -1L;

  public FragBlindBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragBlindBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are listed in parameter order, not slot order: contentText takes slot 4, iconImage 3,
    // refreshText 5, notDataView 2, recyclerView 1 and rootLayout 0.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (CustomImageView) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LRecyclerView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the method reports true for every id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count of 0 means no observables are registered, so no field change ever
    // reaches this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
