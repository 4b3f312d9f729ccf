/*
 * Module that keeps the preferences object and returns it from getView, so that same instance is
 * supplied wherever a NotificationChannelView is injected.
 */
package com.peltara.appcoreui.ui.view.main.settings.stickynotifications;

import com.peltara.settings.notifications.channel.NotificationChannelView;

public class StickyNotificationsModule {

    private final StickyNotificationsPreferences presenter;

    public StickyNotificationsModule(StickyNotificationsPreferences presenter) {
        this.presenter = presenter;
    }

    NotificationChannelView getView() {
        return presenter;
    }
}
