/*
 * Answers the check with NotificationManagerCompat's areNotificationsEnabled for the given
 * context.
 */
package com.peltara.plugin.notifications.internal.telemetry

import android.content.Context
import androidx.core.app.NotificationManagerCompat

internal class SystemNotificationsChecker(private val context: Context) : NotificationsEnabledChecker {
    override fun areNotificationsEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
