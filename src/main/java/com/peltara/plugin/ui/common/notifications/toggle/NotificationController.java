package com.peltara.plugin.ui.common.notifications.toggle;

/**
 * Marks the component that keeps the sticky notification service in step with the notification
 * toggle (NotificationServiceController).
 */
public interface NotificationController {
}
