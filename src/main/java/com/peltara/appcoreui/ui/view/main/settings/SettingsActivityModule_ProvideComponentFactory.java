/*
 * Factory that supplies the settings activity in its SettingsScope role. Both get and create route
 * through the stored module, and the static provideComponent rejects a null result by throwing a
 * NullPointerException with a fixed message rather than passing null on.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.settings.notifications.SettingsScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_ProvideComponentFactory implements Factory<SettingsScope> {
    private final SettingsActivityModule module;

    public SettingsActivityModule_ProvideComponentFactory(SettingsActivityModule module) {
        this.module = module;
    }

    @Override
    public SettingsScope get() {
        return provideComponent(module);
    }

    public static SettingsActivityModule_ProvideComponentFactory create(SettingsActivityModule module) {
        return new SettingsActivityModule_ProvideComponentFactory(module);
    }

    public static SettingsScope provideComponent(SettingsActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideComponent(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
