/*
 * Shows a threat alert as a notification. When info and its NotificationDescription are both set,
 * it hands the description and that description's content and delete intents to
 * NotificationController.showWithIntents; otherwise it does nothing.
 */
package com.peltara.threatalert;

import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.notifications.NotificationDescription;

public class NotificationAlert extends ThreatAlertAction {

    private NotificationController notifier;

    public NotificationAlert(NotificationController notifier) {
        this.notifier = notifier;
    }

    @Override
    public void show() {
        if (info != null && info.getNotificationDescription() != null) {
            NotificationDescription desc = info.getNotificationDescription();
            notifier.showWithIntents(
                    desc,
                    desc.getContentIntent(),
                    desc.getDeleteIntent());
        }
    }
}
