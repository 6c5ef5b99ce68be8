/*
 * Walks the root view once and collects five views into an array by index, then passes them to the
 * abstract parent's constructor. No variables or observable fields are bound. The cycle of
 * invalidateAll, requestRebind and executeBindings therefore only moves mDirtyFlags between set
 * and cleared.
 */
package com.yt.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.viewpager.RolloutViewPager;

public class ActivityBigImgBindingImpl extends ActivityBigImgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Keys are view ids and values are slots in the bindings array. Slot 0 has no entry because
   * mapBindings fills it with the root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts non-zero, so hasPendingBindings reports true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  // view ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(ResourceIds.ViewIds.biViewpager, 1);
    viewsWithIds.put(ResourceIds.ViewIds.backIv, 2);
    viewsWithIds.put(ResourceIds.ViewIds.titleTv, 3);
    viewsWithIds.put(ResourceIds.ViewIds.rightBtn, 4);
  }

  public ActivityBigImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: the root at index 0 plus the four mapped ids at indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private ActivityBigImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast by position, so these indexes must match viewsWithIds. For example, the view
    // with id ResourceIds.ViewIds.backIv lands in slot 2 and becomes backImage, while slot 0, the
    // root, becomes mainContainer.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[2]
        , (RolloutViewPager) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root's tag is cleared once mapBindings has read it, so the view no longer carries it.
    this.mainContainer.setTag(null);
    // Stores this binding on the root, so later DataBindingUtil lookups on that view return this
    // instance.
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
        // There is nothing to apply to the views, so this only clears the flag. hasPendingBindings
        // then returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
