package com.peltara.appcoreui.ui.view.premium.setup;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the module's PremiumSetupActivity.
 */
public final class PremiumSetupModule_ProvideActivityFactory implements Factory<Activity> {
    private final PremiumSetupModule module;

    public PremiumSetupModule_ProvideActivityFactory(PremiumSetupModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static PremiumSetupModule_ProvideActivityFactory create(PremiumSetupModule module) {
        return new PremiumSetupModule_ProvideActivityFactory(module);
    }

    public static Activity provideActivity(PremiumSetupModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
