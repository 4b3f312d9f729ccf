/*
 * Provides the settings presenter as the notification settings view. It also wraps the class-keyed
 * map of component builder providers into a ComponentBindings through that type's static create
 * method.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.settings.notifications.NotificationSettingsView;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import javax.inject.Provider;

import java.util.Map;

public class SettingsModule {
    private final SettingsPresenter presenter;

    public SettingsModule(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    NotificationSettingsView provideNavigator() {
        return this.presenter;
    }

    ComponentBindings provideServiceFactory(Map<Class<?>, Provider<ComponentBuilder<?>>> subcomponents) {
        return ComponentBindings.create(subcomponents);
    }
}
