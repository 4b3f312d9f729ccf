/*
 * Application-level component contract that extends ApplicationProvider. It accepts the
 * notification action and state receivers through two register methods that return nothing. It
 * also creates a StickyNotificationHandler from a given NotificationServiceHolder.
 */
package com.peltara.plugin.notifications;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.notifications.internal.NotificationActionReceiver;
import com.peltara.plugin.notifications.internal.sticky.NotificationServiceHolder;
import com.peltara.plugin.notifications.internal.sticky.StickyNotificationHandler;
import com.peltara.plugin.notifications.internal.telemetry.NotificationStateReceiver;

public interface NotificationComponent extends ApplicationProvider {
    void registerActionReceiver(NotificationActionReceiver notificationActionReceiver);
    void registerStateReceiver(NotificationStateReceiver notificationStateReceiver);
    StickyNotificationHandler stickyHandler(NotificationServiceHolder serviceHolder);

}
