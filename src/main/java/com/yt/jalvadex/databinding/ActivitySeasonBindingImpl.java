/*
 * Builds the season screen binding by scanning the inflated tree once. Thirteen id-mapped views
 * fill array slots, and the root is kept privately. The constructor passes the slots to the parent
 * in the parent's order, which differs from the id numbering, and then marks the binding dirty.
 * With no variables, executeBindings only clears that flag.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class ActivitySeasonBindingImpl extends ActivitySeasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of this table, not the parent's parameters. For example,
    // R.id.appbar_layout sits in slot 2 yet is passed first, as appbarLayout. Slot 12, from
    // R.id.home_search_content_txt, becomes homeSearchFlipper.
    sViewsWithIds.put(R.id.top_banner, 1);
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(R.id.user_header_view, 3);
    sViewsWithIds.put(R.id.top_header_banner, 4);
    sViewsWithIds.put(R.id.magic_indicator, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.title_view, 7);
    sViewsWithIds.put(R.id.back_iv, 8);
    sViewsWithIds.put(R.id.title_logo, 9);
    sViewsWithIds.put(R.id.search_view, 10);
    sViewsWithIds.put(R.id.search_icon, 11);
    sViewsWithIds.put(R.id.home_search_content_txt, 12);
    sViewsWithIds.put(R.id.tv_search, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivitySeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: thirteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[8]
        , (android.widget.ViewFlipper) bindings[12]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // The root is not a parent field, so it is kept here. Its tag is cleared before setRootTag
    // tags it with this binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. This write replaces the field's all-ones starting value during
        // construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings pass resets the flags.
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
    // No observable fields are registered, so nothing can mark the binding dirty this way.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so a rebind only zeroes the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
