/*
 * Factory that hands out the settings activity as a plain Activity. get delegates to the static
 * provideActivity, which throws a NullPointerException with a fixed message if the module returns
 * null, so injected consumers always receive a non-null activity.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final SettingsActivityModule module;

    public SettingsActivityModule_ProvideActivityFactory(SettingsActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static SettingsActivityModule_ProvideActivityFactory create(SettingsActivityModule module) {
        return new SettingsActivityModule_ProvideActivityFactory(module);
    }

    public static Activity provideActivity(SettingsActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
