/*
 * Factory that supplies the settings activity as the settings screen navigator. Each get calls the
 * static provideRouter with the stored module, which throws a NullPointerException carrying a
 * fixed message if the module returns null. The navigator handed out is the same activity instance
 * the module holds.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.settings.notifications.SettingsScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_ProvideRouterFactory implements Factory<SettingsScreenNavigator> {
    private final SettingsActivityModule module;

    public SettingsActivityModule_ProvideRouterFactory(SettingsActivityModule module) {
        this.module = module;
    }

    @Override
    public SettingsScreenNavigator get() {
        return provideRouter(module);
    }

    public static SettingsActivityModule_ProvideRouterFactory create(SettingsActivityModule module) {
        return new SettingsActivityModule_ProvideRouterFactory(module);
    }

    public static SettingsScreenNavigator provideRouter(SettingsActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideRouter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
