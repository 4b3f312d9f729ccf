package com.peltara.appcoreui.ui.view.security.warning.m;

import com.peltara.plugin.ui.security.internal.warning.notification.NotificationText;

/**
 * Binds the threat notification's texts to this app's string resources.
 */
public class NotificationTextModule {

    NotificationText provideNotificationText(NotificationTextResources resources) {
        return resources;
    }
}
