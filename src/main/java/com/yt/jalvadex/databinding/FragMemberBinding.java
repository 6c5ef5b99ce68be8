/*
 * Declares the typed view holder for the frag_member layout: 41 final fields, one per id-tagged
 * view. Each field is set once from a constructor argument that a subclass has already found and
 * cast. Static factories either inflate R.layout.frag_member or wrap an existing root. All of them
 * go through ViewDataBinding.inflateInternal or bind, using the default DataBindingComponent
 * unless one is passed. Nothing in this class writes content into the views.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.mylibrary.widget.textview.MediumBoldTextView;
import com.yt.jalvadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragMemberBinding extends ViewDataBinding {
    /**
     * FragMemberBindingImpl fills this from slot 19, the slot its table gives R.id.balance_title.
     * The non-null contract holds because mapBindings finds that id in the inflated tree.
     */
    @NonNull
    public final TextView balanceTitle;
    @NonNull
    public final TextView balanceValue;
    @NonNull
    public final LinearLayout balanceView;
    @NonNull
    public final LinearLayout blindBoxView;
    /**
     * Filled from slot 1, the first id in the table. btHeaderCoolapsing and btHeaderView follow in
     * slots 2 and 3.
     */
    @NonNull
    public final AppBarLayout btAppbarLayout;
    @NonNull
    public final CollapsingToolbarLayout btHeaderCoolapsing;
    @NonNull
    public final RelativeLayout btHeaderView;
    @NonNull
    public final LinearLayout cashGiftView;
    @NonNull
    public final LinearLayout freeConversionView;
    @NonNull
    public final TextView integralTitle;
    @NonNull
    public final TextView integralValue;
    @NonNull
    public final LinearLayout integralView;
    @NonNull
    public final CustomImageView ivLogin;
    /**
     * Declared as TextView and filled from slot 6. ivSettings comes from slot 5, and the five
     * ivOrder fields come from slots 25 to 29.
     */
    @NonNull
    public final TextView ivMessage;
    @NonNull
    public final TextView ivOrderAll;
    @NonNull
    public final TextView ivOrderPaied;
    @NonNull
    public final TextView ivOrderSending;
    @NonNull
    public final TextView ivOrderService;
    @NonNull
    public final TextView ivOrderUnpay;
    @NonNull
    public final TextView ivSettings;
    @NonNull
    public final LinearLayout llVisitor;
    @NonNull
    public final LinearLayout meAppView;
    @NonNull
    public final LinearLayout meAssetsView;
    @NonNull
    public final LinearLayout meOrderView;
    @NonNull
    public final LinearLayout memberZoneView;
    @NonNull
    public final LinearLayout newProductTrialView;
    @NonNull
    public final TextView orderAll;
    /**
     * Filled from slot 41, the last entry in the table, which looks the view up by
     * R.id.recycler_vew.
     */
    @NonNull
    public final LRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final LinearLayout serviceView;
    @NonNull
    public final LinearLayout settingView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MediumBoldTextView topUserTv;
    @NonNull
    public final LinearLayout topUserView;
    @NonNull
    public final TextView tvVisitorUnread;
    /**
     * Filled from slot 10 as a CircleImageView. That is the only field of that type.
     */
    @NonNull
    public final CircleImageView userIcon;
    @NonNull
    public final TextView userIdValue;
    /**
     * Filled from slot 14. It is the only LinearLayoutCompat field, so it does not share a type
     * with the LinearLayout containers.
     */
    @NonNull
    public final LinearLayoutCompat userIdView;
    @NonNull
    public final TextView userName;
    /**
     * Filled from slot 7. It is the only field typed as plain View rather than a narrower widget
     * class.
     */
    @NonNull
    public final View vMsgBadge;
    @NonNull
    public final LinearLayout weixinArticleView;
    /**
     * Parameters are sorted by field name, not by slot. For example, the first parameter takes
     * slot 19 and recyclerView, the 28th parameter, takes slot 41. Adding a view means inserting a
     * parameter at its sorted position and changing the matching argument in
     * FragMemberBindingImpl.
     */
    protected FragMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balanceTitle, TextView balanceValue, LinearLayout balanceView, LinearLayout blindBoxView
        , AppBarLayout btAppbarLayout, CollapsingToolbarLayout btHeaderCoolapsing, RelativeLayout btHeaderView
        , LinearLayout cashGiftView, LinearLayout freeConversionView, TextView integralTitle
        , TextView integralValue, LinearLayout integralView, CustomImageView ivLogin, TextView ivMessage
        , TextView ivOrderAll, TextView ivOrderPaied, TextView ivOrderSending, TextView ivOrderService
        , TextView ivOrderUnpay, TextView ivSettings, LinearLayout llVisitor, LinearLayout meAppView
        , LinearLayout meAssetsView, LinearLayout meOrderView, LinearLayout memberZoneView
        , LinearLayout newProductTrialView, TextView orderAll, LRecyclerView recyclerView
        , RelativeLayout rlHeader, LinearLayout serviceView, LinearLayout settingView, Toolbar toolbar
        , MediumBoldTextView topUserTv, LinearLayout topUserView, TextView tvVisitorUnread
        , CircleImageView userIcon, TextView userIdValue, LinearLayoutCompat userIdView
        , TextView userName, View vMsgBadge, LinearLayout weixinArticleView) {
        // Hands the local field count to the base class before any view field is assigned.
        // FragMemberBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, so the set of views stays fixed for
        // the life of the binding.
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.balanceView = balanceView;
        this.blindBoxView = blindBoxView;
        this.btAppbarLayout = btAppbarLayout;
        this.btHeaderCoolapsing = btHeaderCoolapsing;
        this.btHeaderView = btHeaderView;
        this.cashGiftView = cashGiftView;
        this.freeConversionView = freeConversionView;
        this.integralTitle = integralTitle;
        this.integralValue = integralValue;
        this.integralView = integralView;
        this.ivLogin = ivLogin;
        this.ivMessage = ivMessage;
        this.ivOrderAll = ivOrderAll;
        this.ivOrderPaied = ivOrderPaied;
        this.ivOrderSending = ivOrderSending;
        this.ivOrderService = ivOrderService;
        this.ivOrderUnpay = ivOrderUnpay;
        this.ivSettings = ivSettings;
        this.llVisitor = llVisitor;
        this.meAppView = meAppView;
        this.meAssetsView = meAssetsView;
        this.meOrderView = meOrderView;
        this.memberZoneView = memberZoneView;
        this.newProductTrialView = newProductTrialView;
        this.orderAll = orderAll;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.serviceView = serviceView;
        this.settingView = settingView;
        this.toolbar = toolbar;
        this.topUserTv = topUserTv;
        this.topUserView = topUserView;
        this.tvVisitorUnread = tvVisitorUnread;
        this.userIcon = userIcon;
        this.userIdValue = userIdValue;
        this.userIdView = userIdView;
        this.userName = userName;
        this.vMsgBadge = vMsgBadge;
        this.weixinArticleView = weixinArticleView;
    }

    @NonNull
    public static FragMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent: the tree is inflated detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. The cast relies on the
        // binding machinery producing a FragMemberBinding subclass for R.layout.frag_member.
        return (FragMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_member, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against a parent.
        return (FragMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_member, null, false, component);
    }
    public static FragMemberBinding bind(@NonNull View view) {
        // view must be the root of an inflated frag_member tree, because lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base bind helper with R.layout.frag_member and casts its result to this type.
        return (FragMemberBinding)bind(component, view, R.layout.frag_member);
    }
}
