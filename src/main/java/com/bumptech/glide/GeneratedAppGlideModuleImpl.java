/*
 * Tells Glide how to set itself up for this app. No automatically discovered module is excluded,
 * and every request manager comes from OptionsRequestManager's constructor instead of the plain
 * one.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import jalvadex.app.OptionsRequestManager;

/**
 * The module that Glide's annotation processor writes beside a generated API (jalvadex.app's
 * GlideHelper, OptionsRequestManager, GlideRequestBuilder, ImageOptions): Glide looks it up by this
 * name when it starts and builds every request manager through its factory, so GlideHelper.with
 * hands out OptionsRequestManager.
 */
@SuppressWarnings("unused")
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means Glide applies every discovered library module.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits the factory's single build method, so each request
        // manager Glide asks for is a new OptionsRequestManager built from the same arguments the
        // factory receives.
        return OptionsRequestManager::new;
    }
}
