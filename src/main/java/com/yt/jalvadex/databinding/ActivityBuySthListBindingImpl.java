/*
 * Supplies the concrete binding for activity_buy_sth_list. The public constructor walks the root
 * view once with mapBindings to collect views by id. The private constructor hands those views to
 * the superclass and attaches this binding to the root. The layout declares no variables or
 * observed fields, so setVariable stores nothing, onFieldChange ignores changes and
 * executeBindings only clears mDirtyFlags. invalidateAll raises a flag and requests a rebind, and
 * hasPendingBindings reports true until executeBindings clears that flag. The methods read and
 * write mDirtyFlags only under the instance lock.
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

public class ActivityBuySthListBindingImpl extends ActivityBuySthListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
    // example, R.id.top_banner at 1 means bindings[1] becomes topBanner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_banner, 1);
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(R.id.user_header_view, 3);
    sViewsWithIds.put(R.id.vip_card_view, 4);
    sViewsWithIds.put(R.id.label, 5);
    sViewsWithIds.put(R.id.header_layout, 6);
    sViewsWithIds.put(R.id.magicIndicator_view, 7);
    sViewsWithIds.put(R.id.all_view, 8);
    sViewsWithIds.put(R.id.all_tv, 9);
    sViewsWithIds.put(R.id.exchange_view, 10);
    sViewsWithIds.put(R.id.exchange_tv, 11);
    sViewsWithIds.put(R.id.integral_view, 12);
    sViewsWithIds.put(R.id.integral_tv, 13);
    sViewsWithIds.put(R.id.sale_view, 14);
    sViewsWithIds.put(R.id.sale_tv, 15);
    sViewsWithIds.put(R.id.sale_icon, 16);
    sViewsWithIds.put(R.id.category_list_view, 17);
    sViewsWithIds.put(R.id.empty_view, 18);
    sViewsWithIds.put(R.id.go_integral, 19);
    sViewsWithIds.put(R.id.title_view, 20);
    sViewsWithIds.put(R.id.back_iv, 21);
    sViewsWithIds.put(R.id.title_logo, 22);
    sViewsWithIds.put(R.id.search_view, 23);
    sViewsWithIds.put(R.id.search_icon, 24);
    sViewsWithIds.put(R.id.home_search_content_txt, 25);
    sViewsWithIds.put(R.id.tv_search, 26);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending. It starts at -1 (all bits set), and the
   * constructor narrows it to 1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityBuySthListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the array size: the root at slot 0 plus the 26 ids registered above. Adding an id
    // means raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityBuySthListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, since nothing is observed. Each cast picks a view by slot:
    // allTv comes from bindings[9] because R.id.all_tv is registered at 9, so slot numbers here
    // and in the static block must change together.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[21]
        , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ViewFlipper) bindings[25]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[20]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
        , (android.widget.TextView) bindings[26]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to identify the root; setRootTag then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough with no variables; setting it marks the whole binding dirty.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so scheduling the pass does not hold the binding's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings runs, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id and value is reported as set while nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is no change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
