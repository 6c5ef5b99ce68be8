/*
 * Supplies the concrete binding for frag_new_home_mall. A static table maps each view id to a
 * slot, and mapBindings walks the inflated tree to fill a 28-entry array. The constructor then
 * casts each slot into the matching field of the abstract parent. The layout declares no variables
 * or expressions, so the rebind cycle runs but changes no view. invalidateAll marks the binding
 * dirty and schedules a pass, executeBindings clears the flag, and hasPendingBindings reports
 * whether that pass is still due.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class FragNewHomeMallBindingImpl extends FragNewHomeMallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Values are indexes into the bindings array. Slot 0 is kept for the root view, so the 27 ids
   * take 1 to 27 and the array needs 28 entries. For example, R.id.appbar_layout maps to 3, so
   * bindings[3] becomes appBarLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no other bound layouts are included.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_banner, 1);
    sViewsWithIds.put(R.id.coordinator_layout, 2);
    sViewsWithIds.put(R.id.appbar_layout, 3);
    sViewsWithIds.put(R.id.user_header_view, 4);
    sViewsWithIds.put(R.id.center_header_view, 5);
    sViewsWithIds.put(R.id.top_header_banner, 6);
    sViewsWithIds.put(R.id.year_home_banner, 7);
    sViewsWithIds.put(R.id.function_view, 8);
    sViewsWithIds.put(R.id.home_banner4, 9);
    sViewsWithIds.put(R.id.home_banner1, 10);
    sViewsWithIds.put(R.id.home_banner1_icon1, 11);
    sViewsWithIds.put(R.id.home_banner1_icon2, 12);
    sViewsWithIds.put(R.id.home_banner2, 13);
    sViewsWithIds.put(R.id.home_banner3, 14);
    sViewsWithIds.put(R.id.magic_indicator, 15);
    sViewsWithIds.put(R.id.view_pager, 16);
    sViewsWithIds.put(R.id.title_view, 17);
    sViewsWithIds.put(R.id.title_top_view, 18);
    sViewsWithIds.put(R.id.promo_banner, 19);
    sViewsWithIds.put(R.id.tv_promo_text, 20);
    sViewsWithIds.put(R.id.iv_go_buy, 21);
    sViewsWithIds.put(R.id.bg_search_view, 22);
    sViewsWithIds.put(R.id.search_view, 23);
    sViewsWithIds.put(R.id.search_icon, 24);
    sViewsWithIds.put(R.id.search_icon_line, 25);
    sViewsWithIds.put(R.id.home_search_content_txt, 26);
    sViewsWithIds.put(R.id.tv_search, 27);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragNewHomeMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view's real class in the layout, or a ClassCastException is thrown
   * while the binding is built. The 0 is the number of observable fields, and there are none.
   */
  private FragNewHomeMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[22]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[13]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[14]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[9]
        , (android.widget.ViewFlipper) bindings[26]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[21]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
        , (android.widget.LinearLayout) bindings[19]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[24]
        , (android.view.View) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[16]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[7]
        );
    // Clears the tag that the mapping pass relied on for the root. setRootTag then tags root with
    // this binding, so a later lookup on that view finds it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags already holds all ones here.
    // invalidateAll narrows it to 1, which is still nonzero, so hasPendingBindings stays true
    // until the scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards only mDirtyFlags. requestRebind is called after it is released.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the whole pass, since no expressions set view state. Views keep
    // whatever callers last set on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
