/*
 * Static setter that stores the notification settings presenter in the SettingsPresenter's field,
 * filling the presenter after it is created.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.settings.notifications.NotificationSettingsPresenter;

import dagger.MembersInjector;

public abstract class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
    public static void injectDependency(SettingsPresenter instance, NotificationSettingsPresenter dependency) {
        instance.notificationSettingsPresenter = dependency;
    }
}
