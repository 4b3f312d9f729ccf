package com.peltara.plugin.ui.safebrowsing.internal.vpnenabled;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for the SafeBrowsingVpnEnabledActivity it was made
 * with; nothing is cached here.
 */
public final class VpnEnabledModule_ProvideActivityFactory implements Factory<Activity> {
    private final VpnEnabledModule module;

    public VpnEnabledModule_ProvideActivityFactory(VpnEnabledModule module) {
        this.module = module;
    }

    public static VpnEnabledModule_ProvideActivityFactory create(VpnEnabledModule module) {
        return new VpnEnabledModule_ProvideActivityFactory(module);
    }

    /**
     * Throws a NullPointerException when the module returns null, because the provides method is
     * not marked nullable.
     */
    public static Activity provideActivity(VpnEnabledModule module) {
        return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Activity get() {
        return provideActivity(this.module);
    }
}
