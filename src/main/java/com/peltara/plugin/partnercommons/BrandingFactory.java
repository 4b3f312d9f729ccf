/*
 * Dagger factory that supplies an AasLauncher by taking an AppLauncherService from its provider
 * and passing it to PartnerCommonsModule.brandingSettings, which returns that service itself. Each
 * get call asks the provider again, so whether callers share one instance depends on that
 * provider's scope.
 */
package com.peltara.plugin.partnercommons;

import com.peltara.core.launcher.AasLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandingFactory implements Factory<AasLauncher> {
    private final PartnerCommonsModule module;

    private final Provider<AppLauncherService> provider;

    public BrandingFactory(PartnerCommonsModule module,
            Provider<AppLauncherService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AasLauncher get() {
        return provideBranding(module, provider.get());
    }

    public static BrandingFactory create(PartnerCommonsModule module,
            Provider<AppLauncherService> provider) {
        return new BrandingFactory(module, provider);
    }

    /**
     * Proxies {@link PartnerCommonsModule#brandingSettings(AppLauncherService)}.
     */
    public static AasLauncher provideBranding(PartnerCommonsModule instance,
            AppLauncherService provider) {
        // A null from the module method throws NullPointerException here with this message rather
        // than reaching the caller.
        return Preconditions.checkNotNull(instance.brandingSettings(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
