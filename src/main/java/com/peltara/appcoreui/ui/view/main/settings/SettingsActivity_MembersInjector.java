/*
 * Static setters that fill the settings activity's layout provider, permission handler,
 * notification settings router and component bindings fields. Each assigns its argument directly,
 * so whatever object is passed, including null, is stored. None depends on another, so they may
 * run in any order.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.permission.inject.PermissionHandler;
import com.peltara.settings.notifications.NotificationSettingsRouter;
import com.peltara.component.ComponentBindings;

import dagger.MembersInjector;

public abstract class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    public static void injectLayout(SettingsActivity instance, LayoutProvider layout) {
        instance.layout = layout;
    }

    public static void injectPreferences(SettingsActivity instance, PermissionHandler preferences) {
        instance.preferences = preferences;
    }

    public static void injectNavigator(SettingsActivity instance, NotificationSettingsRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectServices(SettingsActivity instance, ComponentBindings services) {
        instance.services = services;
    }
}
