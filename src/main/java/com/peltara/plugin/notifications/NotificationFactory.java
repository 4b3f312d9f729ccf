/*
 * Single-method contract that turns a description plus content and delete intents into a platform
 * Notification.
 */
package com.peltara.plugin.notifications;

import android.app.Notification;
import android.app.PendingIntent;

public interface NotificationFactory {
  Notification createNotification(NotificationDescription description, PendingIntent contentIntent, PendingIntent deleteIntent);
}
