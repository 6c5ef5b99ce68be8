/*
 * Concrete binding for activity_grown_man2 that locates its views by id, hands thirteen of them to
 * the parent type and keeps the root itself. There are no variables or expressions to apply.
 * mDirtyFlags is read and written under the instance lock. It starts as all ones, is set to 1 by
 * the constructor's invalidateAll and is reset to 0 by executeBindings.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityGrownMan2BindingImpl extends ActivityGrownMan2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // ids in slots 1 to 13 plus the root give the count of 14 used below.
    sViewsWithIds = new SparseIntArray();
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
  private final RelativeLayout mboundView0;

  public ActivityGrownMan2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityGrownMan2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach parameters by number, not in table order. For example, slot 9 (title_logo)
    // becomes titleText, slot 12 (home_search_content_txt) becomes searchFlipper and slot 13
    // (tv_search) becomes searchText.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (CustomImageView) bindings[8]
        , (ViewFlipper) bindings[12]
        , (MagicIndicator) bindings[5]
        , (CustomImageView) bindings[11]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[7]
        , (CustomImageView) bindings[1]
        , (CustomImageView) bindings[4]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[3]
        , (ViewPager) bindings[6]
        );
    // The root is held as a RelativeLayout, so the layout's top element must be one; clearing its
    // tag removes the marker mapBindings used to find it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    // setRootTag stores this binding on the root so later lookups of that view return it;
    // invalidateAll comes last so the first pass runs with every field already set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, since there are no variables, before scheduling the rebind.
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
    // Returns true for any variable id and stores nothing.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
