package com.peltara.autoresetpermissions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltara.components.Components

/**
 * Receives the alarm that AutoResetPermissionsAlarmImpl sets and shows the auto-reset notification
 * while auto-reset still has to be disabled.
 */
class AutoResetPermissionsAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION) {
            return
        }
        val component = Components.getComponent(AutoResetPermissionsComponent::class.java)
        if (component.getAlarmComponent().isAutoResetRequired()) {
            component.getPermissionsComponent().showNotification()
        }
    }

    companion object {
        private const val ACTION = "auto_reset_permissions_alarm"
    }
}
