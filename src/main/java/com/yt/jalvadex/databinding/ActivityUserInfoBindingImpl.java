/*
 * Concrete binding for activity_user_info with no layout variables. The static block assigns
 * seventeen view ids to slots 1 to 17, the public constructor has mapBindings fill an
 * eighteen-slot array, and the private constructor casts each slot into the base class's fields. A
 * single dirty bit marks a pending rebind: invalidateAll sets it and requests a rebind, while
 * executeBindings just clears it because no values are written into the views.
 */
package com.yt.jalvadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor below reads views by these slot numbers, so renumbering an id here means
        // changing its cast there too.
        sViewsWithIds.put(R.id.user_info_update_pic, 1);
        sViewsWithIds.put(R.id.user_info_update_cover, 2);
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.pb_progress, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.ll_user_info_name, 6);
        sViewsWithIds.put(R.id.user_info_name, 7);
        sViewsWithIds.put(R.id.user_info_name_arrow, 8);
        sViewsWithIds.put(R.id.ll_user_info_introduction, 9);
        sViewsWithIds.put(R.id.user_info_introduction, 10);
        sViewsWithIds.put(R.id.user_info_introduction_arrow, 11);
        sViewsWithIds.put(R.id.ll_user_sex, 12);
        sViewsWithIds.put(R.id.user_sex, 13);
        sViewsWithIds.put(R.id.ll_user_birthday, 14);
        sViewsWithIds.put(R.id.user_birthday, 15);
        sViewsWithIds.put(R.id.ll_user_location, 16);
        sViewsWithIds.put(R.id.user_location, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 is the root LinearLayout and indexes 1 to 17 are the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are read out of
        // sequence. progressLayout reads slot 3 (ll_progress), coverImage reads slot 2 as a
        // CircleImageView, and picLayout reads slot 1 as a RelativeLayout. A view of a different
        // type in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (CustomImageView) bindings[11]
            , (TextView) bindings[7]
            , (CustomImageView) bindings[8]
            , (CircleImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
