/*
 * Provides typed ways to inflate or attach to the R.layout.activity_main_un_known layout.
 * Overloads lacking a component take DataBindingUtil's default and forward to the deprecated ones,
 * which call inflateInternal or the superclass bind with this layout id. The parent and attach
 * arguments choose whether the inflated tree joins an existing view group.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.R;

public abstract class ActivityMainUnKnownBinding extends ViewDataBinding {

    /**
     * Protected, so construction goes through subclasses; the count sets how many observable
     * fields the superclass tracks.
     */
    protected ActivityMainUnKnownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMainUnKnownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not applied; use
        // inflate when they matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainUnKnownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // root may be null; if set it supplies layout parameters, and attachToParent true also
        // adds the view to it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainUnKnownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.activity_main_un_known and types the result as this binding.
        return ViewDataBinding.<ActivityMainUnKnownBinding>inflateInternal(inflater, R.layout.activity_main_un_known, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainUnKnownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflate with a null parent and false.
        return ViewDataBinding.<ActivityMainUnKnownBinding>inflateInternal(inflater, R.layout.activity_main_un_known, null, false, component);
    }

    public static ActivityMainUnKnownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainUnKnownBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the superclass pick the binding for the view; the result is cast to
        // this type.
        return (ActivityMainUnKnownBinding)bind(component, view, R.layout.activity_main_un_known);
    }
}
