/*
 * Concrete binding for frag_member. One call to mapBindings walks the CoordinatorLayout tree,
 * placing the root in slot 0 and each of the 41 id-tagged views in the slot the static table
 * assigns. The constructor then casts each slot to its widget type and passes them on in the
 * parent's parameter order. The layout declares no variables or observed fields, so the only state
 * is a dirty flag. invalidateAll sets it, the scheduled executeBindings pass clears it, and
 * hasPendingBindings reads it.
 */
package com.yt.jalvadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yt.jalvadex.R;

public class FragMemberBindingImpl extends FragMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Table order sets slot numbers, not argument order: R.id.bt_appbar_layout gets slot 1 and
        // R.id.recycler_vew gets slot 41. Slots must stay unique and below the array size given to
        // mapBindings.
        sViewsWithIds.put(R.id.bt_appbar_layout, 1);
        sViewsWithIds.put(R.id.bt_header_coolapsing, 2);
        sViewsWithIds.put(R.id.bt_header_view, 3);
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.iv_settings, 5);
        sViewsWithIds.put(R.id.iv_message, 6);
        sViewsWithIds.put(R.id.v_msg_badge, 7);
        sViewsWithIds.put(R.id.ll_visitor, 8);
        sViewsWithIds.put(R.id.tv_visitor_unread, 9);
        sViewsWithIds.put(R.id.user_icon, 10);
        sViewsWithIds.put(R.id.user_name, 11);
        sViewsWithIds.put(R.id.iv_login, 12);
        sViewsWithIds.put(R.id.user_id_value, 13);
        sViewsWithIds.put(R.id.user_id_view, 14);
        sViewsWithIds.put(R.id.me_assets_view, 15);
        sViewsWithIds.put(R.id.integral_view, 16);
        sViewsWithIds.put(R.id.balance_view, 17);
        sViewsWithIds.put(R.id.balance_value, 18);
        sViewsWithIds.put(R.id.balance_title, 19);
        sViewsWithIds.put(R.id.cash_gift_view, 20);
        sViewsWithIds.put(R.id.integral_title, 21);
        sViewsWithIds.put(R.id.integral_value, 22);
        sViewsWithIds.put(R.id.me_order_view, 23);
        sViewsWithIds.put(R.id.order_all, 24);
        sViewsWithIds.put(R.id.iv_order_all, 25);
        sViewsWithIds.put(R.id.iv_order_unpay, 26);
        sViewsWithIds.put(R.id.iv_order_paied, 27);
        sViewsWithIds.put(R.id.iv_order_sending, 28);
        sViewsWithIds.put(R.id.iv_order_service, 29);
        sViewsWithIds.put(R.id.me_app_view, 30);
        sViewsWithIds.put(R.id.new_product_trial_view, 31);
        sViewsWithIds.put(R.id.free_conversion_view, 32);
        sViewsWithIds.put(R.id.blind_box_view, 33);
        sViewsWithIds.put(R.id.member_zone_view, 34);
        sViewsWithIds.put(R.id.service_view, 35);
        sViewsWithIds.put(R.id.setting_view, 36);
        sViewsWithIds.put(R.id.weixin_article_view, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.top_user_view, 39);
        sViewsWithIds.put(R.id.top_user_tv, 40);
        sViewsWithIds.put(R.id.recycler_vew, 41);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the 41 table slots plus slot 0 for the root. A new id in the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: balanceTitle, the first parameter, takes slot 19 because R.id.balance_title was
        // put at 19. weixinArticleView, the last parameter, takes slot 37. If the view at an id is
        // not the cast type, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (com.yt.mylibrary.widget.image.CustomImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (com.yt.mylibrary.widget.textview.MediumBoldTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            );
        // The root is not in the id table. mapBindings fills slot 0 with it, and it is kept
        // private because no public field exposes it.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag makes DataBindingUtil.getBinding on
        // root return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones by now. invalidateAll replaces that with
        // 1 and calls requestRebind, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write, so a pass that is clearing the flag
            // cannot be half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the constructor registers 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes nothing into views and only resets the flag from 1 to 0, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
