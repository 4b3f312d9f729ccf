/*
 * Binds NotificationStrings as the NotificationStringsSource by returning the given instance
 * itself, so callers receive the injected object unchanged.
 */
package com.peltara.appcoreui.ui.view.security.notification;

import com.peltara.platform.ui.security.threats.notification.NotificationStringsSource;

/**
 * The NotificationModule has the SecurityNotifications dependencies.
 */

public class NotificationModule {

    NotificationStringsSource provideNotificationStrings(NotificationStrings strings) {
        return strings;
    }
}
