package com.peltara.plugin.notifications.internal.telemetry

/**
 * Told the current value each time the system notifications setting of the app may have changed.
 */
interface NotificationsSettingChangeListener {
    fun onNotificationsSettingChanged(isEnabled: Boolean)
}
