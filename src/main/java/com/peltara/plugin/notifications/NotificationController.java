/*
 * Contract for displaying notifications from descriptions, optionally with explicit intents. It
 * also cancels notifications by tag and exposes NotificationEvent values as an rx Observable.
 */
package com.peltara.plugin.notifications;

import android.app.PendingIntent;

public interface NotificationController {
   rx.Observable<NotificationEvent> events();
   void show(NotificationDescription description);
   void showWithIntents(NotificationDescription description, PendingIntent pendingIntent,
                        PendingIntent firstPendingDelete);
	void cancel(String tag);
}
