/*
 * Concrete binding that maps a layout's 16 id-tagged views plus its LinearLayout root into typed
 * fields, with no variables or observed fields. The public constructor has mapBindings fill a
 * 17-slot array. The private constructor reorders slots into the base class's alphabetical
 * parameter order and tags the root. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock to schedule and clear a rebind that changes no view.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public class FragmentSearchProductBindingImpl extends FragmentSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here differ from the base class's field order; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.synthesis_view, 1);
        sViewsWithIds.put(R.id.synthesis_txt, 2);
        sViewsWithIds.put(R.id.sale_view, 3);
        sViewsWithIds.put(R.id.sale_txt, 4);
        sViewsWithIds.put(R.id.sale_icon, 5);
        sViewsWithIds.put(R.id.bang_view, 6);
        sViewsWithIds.put(R.id.bang_txt, 7);
        sViewsWithIds.put(R.id.bang_icon, 8);
        sViewsWithIds.put(R.id.price_view, 9);
        sViewsWithIds.put(R.id.price_txt, 10);
        sViewsWithIds.put(R.id.price_icon, 11);
        sViewsWithIds.put(R.id.product_list, 12);
        sViewsWithIds.put(R.id.not_data_view, 13);
        sViewsWithIds.put(R.id.not_data_icon, 14);
        sViewsWithIds.put(R.id.not_data_content, 15);
        sViewsWithIds.put(R.id.not_data_refresh, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers root slot 0 plus the 16 ids mapped to slots 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id: bangIcon comes first alphabetically, so the first
        // view argument is bindings[8], the view with R.id.bang_icon, while synthesisView, last,
        // is bindings[1].
        super(bindingComponent, root, 0
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[12]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind scheduled, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the initial -1L; only zero counts as clean.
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
        // The local field count passed to the base class is 0, so no observable is ever registered
        // and no change needs handling.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
