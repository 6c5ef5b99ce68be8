/*
 * Declares the typed view holder for the frag_home_store2 layout, with its two CustomImageView
 * views as final fields. Static factories either inflate that layout or wrap a view that is
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.frag_home_store2. When no component is given, the default DataBindingComponent is used.
 * The subclass that fills the fields is created by that machinery.
 */
package com.yt.jalvadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yt.mylibrary.widget.image.CustomImageView;
import com.yt.jalvadex.R;

public abstract class FragHomeStore2Binding extends ViewDataBinding {
    @NonNull
    public final CustomImageView cover;
    @NonNull
    public final CustomImageView joinBtn;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. Both views arrive
     * already cast to CustomImageView.
     */
    protected FragHomeStore2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageView cover, CustomImageView joinBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.joinBtn = joinBtn;
    }

    @NonNull
    public static FragHomeStore2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, so the root's layout params are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragHomeStore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
        // used only to resolve layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragHomeStore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding machinery returning a FragHomeStore2Binding subclass for
        // R.layout.frag_home_store2.
        return (FragHomeStore2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_store2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragHomeStore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragHomeStore2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_store2, null, false, component);
    }
    /**
     * view must be the root of an inflated frag_home_store2 tree, because the lookup is keyed by
     * that layout id.
     */
    public static FragHomeStore2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragHomeStore2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragHomeStore2Binding)bind(component, view, R.layout.frag_home_store2);
    }
}
