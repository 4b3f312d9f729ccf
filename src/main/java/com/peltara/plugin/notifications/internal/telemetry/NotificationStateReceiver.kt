package com.peltara.plugin.notifications.internal.telemetry

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltara.components.Components
import com.peltara.plugin.notifications.NotificationComponent

/**
 * Receives the system broadcast sent when the user blocks or unblocks the app's notifications and
 * passes the new setting to the telemetry listener.
 */
class NotificationStateReceiver : BroadcastReceiver() {

    /**
     * Set by NotificationComponent.registerStateReceiver.
     */
    var settingChangeListener: NotificationsSettingChangeListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED) {
            return
        }
        Components.getComponent(NotificationComponent::class.java).registerStateReceiver(this)
        val blocked = intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false)
        settingChangeListener?.onNotificationsSettingChanged(!blocked)
    }
}
