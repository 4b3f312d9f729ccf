package com.peltara.plugin.notifications.internal.telemetry

/**
 * Reports the app's notifications setting to telemetry when it differs from the stored one.
 */
interface TelemetryInfo {
    fun reportNotificationState()
}
