/*
 * Concrete binding for frag_new_integer. A static table assigns each of 33 view ids a slot from 1
 * to 33, and mapBindings walks the inflated tree to fill a 34-entry array with slot 0 for the
 * root. The private constructor casts every slot into the parent's fields, keeps the root, tags it
 * with this binding, and schedules a first pass. With no variables or expressions, each pass only
 * resets mDirtyFlags.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class FragNewIntegerBindingImpl extends FragNewIntegerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example, R.id.scroll_view maps to 1, so bindings[1] is cast to NestedScrollView and
   * becomes scrollView. The dialog views occupy slots 25 to 33.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no other bound layouts are included.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.center_xbanner, 2);
    sViewsWithIds.put(R.id.user_header_view, 3);
    sViewsWithIds.put(R.id.vip_card_view, 4);
    sViewsWithIds.put(R.id.des_tv, 5);
    sViewsWithIds.put(R.id.price_view, 6);
    sViewsWithIds.put(R.id.integral_value, 7);
    sViewsWithIds.put(R.id.hint_view, 8);
    sViewsWithIds.put(R.id.hint_txt, 9);
    sViewsWithIds.put(R.id.integral_btn, 10);
    sViewsWithIds.put(R.id.vip_quanyi_title_view, 11);
    sViewsWithIds.put(R.id.vip_quanyi_title, 12);
    sViewsWithIds.put(R.id.vip_quanyi_more_btn, 13);
    sViewsWithIds.put(R.id.hot_view, 14);
    sViewsWithIds.put(R.id.header_layout, 15);
    sViewsWithIds.put(R.id.product_banner_title, 16);
    sViewsWithIds.put(R.id.product_banner, 17);
    sViewsWithIds.put(R.id.title_view, 18);
    sViewsWithIds.put(R.id.title_logo_container, 19);
    sViewsWithIds.put(R.id.title_logo, 20);
    sViewsWithIds.put(R.id.title_rule_btn, 21);
    sViewsWithIds.put(R.id.top_integral_tv, 22);
    sViewsWithIds.put(R.id.top_category_view, 23);
    sViewsWithIds.put(R.id.top_category_list_view, 24);
    sViewsWithIds.put(R.id.dialog_view_bg, 25);
    sViewsWithIds.put(R.id.activate_dialog, 26);
    sViewsWithIds.put(R.id.dialog_bind_card_top_cover, 27);
    sViewsWithIds.put(R.id.dialog_bind_card_top_close, 28);
    sViewsWithIds.put(R.id.input_view, 29);
    sViewsWithIds.put(R.id.bind_card_number, 30);
    sViewsWithIds.put(R.id.bind_card_password, 31);
    sViewsWithIds.put(R.id.dialog_activate_off, 32);
    sViewsWithIds.put(R.id.dialog_activate_confrim, 33);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragNewIntegerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is the highest slot, 33, plus one. Adding an id to the table without enlarging this count
    // would leave the array too small for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragNewIntegerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the real view classes in the layout, or construction fails with
    // ClassCastException. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.EditText) bindings[30]
        , (android.widget.EditText) bindings[31]
        , (com.stx.xhb.xbanner.XBanner) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[28]
        , (com.yt.mylibrary.widget.image.CustomImageView) bindings[27]
        , (android.view.View) bindings[25]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.HorizontalScrollView) bindings[14]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.stx.xhb.xbanner.XBanner) bindings[17]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[16]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[22]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        );
    // Clearing the root's tag removes the marker the mapping pass used. setRootTag then records
    // this binding on root for later lookups.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags already holds all ones from its initializer, which ran after super returned.
    // invalidateAll sets it to 1 and requests a pass, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only the flag update is synchronized. requestRebind runs outside the lock.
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
    // The pass does nothing but zero the flags, because no expression writes to a view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
