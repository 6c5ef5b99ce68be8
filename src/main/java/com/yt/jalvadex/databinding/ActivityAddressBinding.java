/*
 * Declares typed references to the five views of the activity_address layout: a recycler list, the
 * add_new_address text, and a not_data group of layout, icon and text. It also provides static
 * inflate and bind entry points. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and funnels into ViewDataBinding, which returns the result
 * cast to this type.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addNewAddressText;

    @NonNull
    public final LRecyclerView addressRecyclerview;

    @NonNull
    public final TextView notDataContentText;

    @NonNull
    public final CustomImageView notDataIcon;

    @NonNull
    public final LinearLayout notDataView;

    /**
     * The parameter order is fixed and must match the casts in ActivityAddressBindingImpl, e.g.
     * slot 1 goes to addressRecyclerview and slot 5 to addNewAddressText.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addNewAddressText, LRecyclerView addressRecyclerview, TextView notDataContentText,
        CustomImageView notDataIcon, LinearLayout notDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddressText = addNewAddressText;
        this.addressRecyclerview = addressRecyclerview;
        this.notDataContentText = notDataContentText;
        this.notDataIcon = notDataIcon;
        this.notDataView = notDataView;
    }

    /**
     * Inflates with no parent through the component overload, passing a null root and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot chooses whether the new tree is added to root or only takes its layout
     * parameters from it.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
    }

    /**
     * Wraps an already inflated activity_address view tree; the view must come from that layout
     * for the cast to hold.
     */
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
    }
}
