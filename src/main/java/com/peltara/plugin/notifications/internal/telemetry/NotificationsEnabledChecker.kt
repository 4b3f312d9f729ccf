/*
 * Abstracts the check of whether notifications are enabled for NotificationsTelemetry.
 */
package com.peltara.plugin.notifications.internal.telemetry

internal interface NotificationsEnabledChecker {
    fun areNotificationsEnabled(): Boolean
}
