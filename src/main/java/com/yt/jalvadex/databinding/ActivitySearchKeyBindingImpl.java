/*
 * Supplies the concrete views for the search key binding. The inflated tree is scanned once: each
 * view whose id appears in a static table lands in a numbered array slot, and the private
 * constructor hands those slots to the parent constructor. The layout binds no variables, so the
 * rebind cycle tracks a single dirty flag. The constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings clears it. After that,
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivitySearchKeyBindingImpl extends ActivitySearchKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other bound layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered from 1 because slot 0 is reserved for the root view.
    sViewsWithIds.put(R.id.search_key_cover, 1);
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.searchView, 4);
    sViewsWithIds.put(R.id.search_flipper, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.history_list_label, 7);
    sViewsWithIds.put(R.id.history_list_delete, 8);
    sViewsWithIds.put(R.id.history_list_key, 9);
    sViewsWithIds.put(R.id.search_toggle_txt, 10);
    sViewsWithIds.put(R.id.search_toggle_icon, 11);
    sViewsWithIds.put(R.id.hot_list_key_view, 12);
    sViewsWithIds.put(R.id.hot_child_view1, 13);
    sViewsWithIds.put(R.id.hot_child_view2, 14);
    sViewsWithIds.put(R.id.recycler_vew1, 15);
    sViewsWithIds.put(R.id.recycler_vew2, 16);
    sViewsWithIds.put(R.id.recycler_vew3, 17);
    sViewsWithIds.put(R.id.hot_list_none, 18);
    sViewsWithIds.put(R.id.search_key_list, 19);
    sViewsWithIds.put(R.id.go_chat_bot_view, 20);
    sViewsWithIds.put(R.id.go_chat_bot, 21);
    sViewsWithIds.put(R.id.go_chat_bot2, 22);
  }

  public ActivitySearchKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 23: the 22 mapped ids plus slot 0 for the root. mapBindings fills the
    // array before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivitySearchKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parent's parameter type in the parent's order. Slot 0, the root,
    // becomes searchKeyCover. Slot 1, mapped from R.id.search_key_cover, becomes
    // searchKeyCoverView. Slot 5, mapped from R.id.search_flipper, becomes searchEditText.
    super(bindingComponent, root, 0
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[20]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[8]
        , (com.yt.mylibrary.widget.layout.UnevenLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (com.yt.mylibrary.statistical.tracker.widget.AdvanceHorizontalScrollView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (com.yt.mylibrary.widget.layout.CustomRelativeLayout) bindings[0]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[15]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[16]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[17]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[1]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[19]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // The root's tag is cleared and then setRootTag tags it with this binding.
    this.searchKeyCover.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the next scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Writing it here also overwrites the field's all-ones starting value
        // during construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reading under the same lock as the writers keeps the answer consistent with a concurrent
    // invalidateAll or executeBindings.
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
    // The parent receives zero local fields, so no observable field is registered and none can
    // mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so a rebind only resets the flags to zero.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
