/*
 * Exposes a SafeNotificationSource as the NotificationDescriptionSource binding by returning the
 * same object unchanged.
 */
package com.peltara.y0.e0.n.u.notifications;

import com.peltara.plugin.notifications.NotificationDescriptionSource;

public class NotificationHandleModule {
    NotificationDescriptionSource provideNotificationHandle(SafeNotificationSource delegate) {
        return delegate;
    }
}
