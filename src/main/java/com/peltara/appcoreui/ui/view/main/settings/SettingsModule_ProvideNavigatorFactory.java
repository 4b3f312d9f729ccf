/*
 * Factory that supplies the settings presenter as the notification settings view. get delegates to
 * the static provideNavigator, which calls the module and throws a NullPointerException with a
 * fixed message if it returns null, so consumers never get null.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.settings.notifications.NotificationSettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideNavigatorFactory implements Factory<NotificationSettingsView> {
    private final SettingsModule module;

    public SettingsModule_ProvideNavigatorFactory(SettingsModule module) {
        this.module = module;
    }

    @Override
    public NotificationSettingsView get() {
        return provideNavigator(module);
    }

    public static SettingsModule_ProvideNavigatorFactory create(SettingsModule module) {
        return new SettingsModule_ProvideNavigatorFactory(module);
    }

    public static NotificationSettingsView provideNavigator(SettingsModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
