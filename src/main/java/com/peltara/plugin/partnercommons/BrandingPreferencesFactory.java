/*
 * Dagger factory that supplies the private SharedPreferences file named "branding" by passing the
 * Application from its provider to PartnerCommonsModule.brandingPreferences. The static create and
 * provideBrandingPreferences methods let component code build the factory or obtain the value
 * without holding a factory instance.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandingPreferencesFactory implements Factory<SharedPreferences> {
    private final PartnerCommonsModule module;

    private final Provider<Application> applicationProvider;

    public BrandingPreferencesFactory(PartnerCommonsModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideBrandingPreferences(module, applicationProvider.get());
    }

    public static BrandingPreferencesFactory create(PartnerCommonsModule module,
            Provider<Application> applicationProvider) {
        return new BrandingPreferencesFactory(module, applicationProvider);
    }

    /**
     * Proxies {@link PartnerCommonsModule#brandingPreferences(Application)}.
     */
    public static SharedPreferences provideBrandingPreferences(PartnerCommonsModule instance,
            Application application) {
        // checkNotNull turns a null result into a NullPointerException carrying this message, so
        // callers of get never receive null.
        return Preconditions.checkNotNull(instance.brandingPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
