/*
 * Exposes MainActivityModule.provideCallbacks as a Dagger factory, so permission code receives the
 * module's activity typed as PermissionHandler.PermissionHost.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.permission.inject.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCallbacksFactory implements Factory<PermissionHandler.PermissionHost> {
    private final MainActivityModule module;

    public ProvideCallbacksFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideCallbacksFactory create(MainActivityModule instance) {
        return new ProvideCallbacksFactory(instance);
    }

    public static PermissionHandler.PermissionHost provideCallbacks(MainActivityModule instance) {
        // Every call returns the same activity instance held by the module, so the check fails
        // only if the module was built with null.
        return Preconditions.checkNotNull(instance.provideCallbacks(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PermissionHandler.PermissionHost get() {
        return provideCallbacks(module);
    }
}
