/*
 * Declares typed view references for the activity_add_address layout and the static entry points
 * that create them. The inflate overloads build the view tree from that layout, while bind wraps a
 * tree that is already inflated; both end in ViewDataBinding, and the result is cast to this type.
 * Every overload without a component argument supplies DataBindingUtil.getDefaultComponent(). The
 * fields are final and assigned once in the constructor, so a binding always points at the views
 * it was created with.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addNewAddressText;

    @NonNull
    public final CustomImageView addressDefaultBtn;

    @NonNull
    public final Switch addressDefaultSwitch;

    @NonNull
    public final TextView addressUserAddressText;

    @NonNull
    public final CustomImageView addressUserAddressIcon;

    @NonNull
    public final EditText addressUserDetailAddress;

    @NonNull
    public final EditText addressUserName;

    @NonNull
    public final EditText addressUserPhone;

    @NonNull
    public final TextView deleteAddressText;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final ProgressBar pbLocation;

    @NonNull
    public final View popAttache;

    /**
     * Subclasses must pass the views in exactly this parameter order;
     * ActivityAddAddressBindingImpl does so by casting slots of its mapped bindings array, e.g.
     * slot 13 for addNewAddressText.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addNewAddressText, CustomImageView addressDefaultBtn, Switch addressDefaultSwitch,
        TextView addressUserAddressText, CustomImageView addressUserAddressIcon,
        EditText addressUserDetailAddress, EditText addressUserName, EditText addressUserPhone,
        TextView deleteAddressText, LinearLayout llLocation, ProgressBar pbLocation,
        View popAttache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddressText = addNewAddressText;
        this.addressDefaultBtn = addressDefaultBtn;
        this.addressDefaultSwitch = addressDefaultSwitch;
        this.addressUserAddressText = addressUserAddressText;
        this.addressUserAddressIcon = addressUserAddressIcon;
        this.addressUserDetailAddress = addressUserDetailAddress;
        this.addressUserName = addressUserName;
        this.addressUserPhone = addressUserPhone;
        this.deleteAddressText = deleteAddressText;
        this.llLocation = llLocation;
        this.pbLocation = pbLocation;
        this.popAttache = popAttache;
    }

    /**
     * Shorthand for inflating with no parent: it delegates to the component overload, which passes
     * a null root and attachToRoot false, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, attachToRoot decides whether the inflated root is added to root or only takes
     * its layout parameters from it, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_add_address; the cast in the component overload
     * only holds for a view of that layout.
     */
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
