/*
 * Declares typed references to the views of the activity_address_dialog layout: ten text views,
 * three edit fields, six relative layouts, two linear layouts, three image views and one recycler
 * list. The static inflate overloads build the tree from that layout, and bind wraps a tree that
 * already exists. The short forms supply DataBindingUtil.getDefaultComponent(), and all of them
 * return through ViewDataBinding with a cast to this type. The views are final and assigned once
 * in the constructor.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerView;
import com.yt.jalvadex.R;

public abstract class ActivityAddressDialogBinding extends ViewDataBinding {
    /**
     * Fields are declared in an order unrelated to the constructor parameters, so match views by
     * name, not by position.
     */
    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final RelativeLayout fifthRelativeLayout;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final RelativeLayout fourthRelativeLayout;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final LRecyclerView dialogRecyclerView;

    @NonNull
    public final CustomImageView dialogCustomImageView;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final CustomImageView secondCustomImageView;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final RelativeLayout sixthRelativeLayout;

    @NonNull
    public final TextView tenthTextView;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final CustomImageView thirdCustomImageView;

    @NonNull
    public final RelativeLayout thirdRelativeLayout;

    /**
     * Parameters follow their own order, starting firstTextView, secondTextView, firstEditText,
     * thirdTextView, dialogRecyclerView, and any subclass must pass them exactly this way; since
     * many share a type, such as the ten TextViews, swapping two still compiles and binds the
     * wrong view.
     */
    protected ActivityAddressDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView firstTextView, TextView secondTextView,
        EditText firstEditText, TextView thirdTextView, LRecyclerView dialogRecyclerView,
        CustomImageView dialogCustomImageView, TextView fourthTextView,
        RelativeLayout firstRelativeLayout, TextView fifthTextView, TextView sixthTextView,
        RelativeLayout secondRelativeLayout, CustomImageView secondCustomImageView,
        EditText secondEditText, TextView seventhTextView, RelativeLayout thirdRelativeLayout,
        TextView eighthTextView, RelativeLayout fourthRelativeLayout,
        RelativeLayout fifthRelativeLayout, LinearLayout firstLinearLayout, EditText thirdEditText,
        TextView ninthTextView, CustomImageView thirdCustomImageView,
        LinearLayout secondLinearLayout, RelativeLayout sixthRelativeLayout,
        TextView tenthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each of the 25 parameters is copied to the field of the same name; adding a view means
        // adding the field, the parameter and this assignment together.
        this.eighthTextView = eighthTextView;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.fifthTextView = fifthTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.fourthTextView = fourthTextView;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.firstEditText = firstEditText;
        this.firstLinearLayout = firstLinearLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.dialogRecyclerView = dialogRecyclerView;
        this.dialogCustomImageView = dialogCustomImageView;
        this.ninthTextView = ninthTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.secondCustomImageView = secondCustomImageView;
        this.secondEditText = secondEditText;
        this.seventhTextView = seventhTextView;
        this.sixthTextView = sixthTextView;
        this.sixthRelativeLayout = sixthRelativeLayout;
        this.tenthTextView = tenthTextView;
        this.thirdEditText = thirdEditText;
        this.thirdTextView = thirdTextView;
        this.thirdCustomImageView = thirdCustomImageView;
        this.thirdRelativeLayout = thirdRelativeLayout;
    }

    /**
     * Inflates with no parent through the component overload, which passes a null root and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, attachToRoot decides whether the inflated tree is added to root right away.
     */
    @NonNull
    public static ActivityAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated forms take the component as a plain Object and hand it unchanged to
     * inflateInternal together with R.layout.activity_address_dialog.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressDialogBinding>inflateInternal(inflater, R.layout.activity_address_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressDialogBinding>inflateInternal(inflater, R.layout.activity_address_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_address_dialog, using the default component.
     */
    public static ActivityAddressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what ViewDataBinding.bind returns, so the view must belong to this layout for the cast
     * to succeed.
     */
    @Deprecated
    public static ActivityAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressDialogBinding)bind(component, view, R.layout.activity_address_dialog);
    }
}
