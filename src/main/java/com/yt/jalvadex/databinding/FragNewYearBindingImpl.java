/*
 * Concrete binding for frag_new_year: it finds each view with an id in the inflated tree, gives
 * them to the parent constructor, and keeps the root RelativeLayout itself. A static table maps
 * resource ids to slots in the array that mapBindings fills. The private constructor then casts
 * each slot to the parent's parameter type. No variables or observed fields exist, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * flag.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class FragNewYearBindingImpl extends FragNewYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so any check before the constructor finishes sees pending work;
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1. For example, R.id.top_banner goes to
        // slot 1 and from there into topBanner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_banner, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.user_header_view, 3);
        sViewsWithIds.put(R.id.top_header_banner, 4);
        sViewsWithIds.put(R.id.year_home_banner, 5);
        sViewsWithIds.put(R.id.function_view, 6);
        sViewsWithIds.put(R.id.home_banner1, 7);
        sViewsWithIds.put(R.id.home_banner1_icon1, 8);
        sViewsWithIds.put(R.id.home_banner1_icon2, 9);
        sViewsWithIds.put(R.id.home_banner2, 10);
        sViewsWithIds.put(R.id.home_banner3, 11);
        sViewsWithIds.put(R.id.year_user_vip, 12);
        sViewsWithIds.put(R.id.magic_indicator, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.title_view, 15);
        sViewsWithIds.put(R.id.search_view, 16);
        sViewsWithIds.put(R.id.search_icon, 17);
        // Slot 18 holds the view with id home_search_content_txt, which the constructor casts to
        // ViewFlipper and stores as homeSearchContentFlipper; the id and the field name differ.
        sViewsWithIds.put(R.id.home_search_content_txt, 18);
        sViewsWithIds.put(R.id.tv_search, 19);
    }

    public FragNewYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the 19 table entries. The size must grow
        // with the table, or mapBindings has no slot for a new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragNewYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order. For example, appBarLayout comes first
        // but reads slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[8]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[9]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[10]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (android.widget.ViewFlipper) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[1]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[5]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so a later
        // bind(root) call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under the same lock in hasPendingBindings and
        // executeBindings.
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
        // Accepts any id and stores nothing, so every variable is reported as set.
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
            // With no values to bind, a rebind only resets the flag, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
