/*
 * Builds the auto-reset permissions dialog from MainActivityModule, pulling SdkVersion from its
 * provider on each get rather than when the factory is created.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.autoresetpermissions.dialog.AutoResetPermissionsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoResetPermissionsFactory implements Factory<AutoResetPermissionsDialog> {
    private final MainActivityModule module;
    /**
     * Resolved lazily inside get, so the SdkVersion binding is not touched when the factory is
     * constructed.
     */
    private final Provider<SdkVersion> provider;

    public AutoResetPermissionsFactory(MainActivityModule instance, Provider<SdkVersion> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static AutoResetPermissionsFactory create(MainActivityModule instance, Provider<SdkVersion> provider) {
        return new AutoResetPermissionsFactory(instance, provider);
    }

    public static AutoResetPermissionsDialog provideAutoResetPermissions(MainActivityModule instance, SdkVersion sdkVersion) {
        // The module constructs a new AutoResetPermissionsDialogImpl with its own activity and a
        // fresh DialogFactory on every call, so each get yields a distinct dialog; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideAutoResetPermissions(sdkVersion), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AutoResetPermissionsDialog get() {
        return provideAutoResetPermissions(module, provider.get());
    }
}
