/*
 * Callback that supplies a notification id and a Notification built from a given Context.
 */
package com.att.vpnsdk;

import android.app.Notification;
import android.content.Context;

public interface NotificationProvider {
    int getNotificationId ();
    Notification buildNotification (Context context);
}
