/*
 * Re-evaluates the auto-reset requirement at every application start and schedules or cancels the
 * alarm to match, so the alarm follows the current check result.
 */
package com.peltara.autoresetpermissions.controller

import com.peltara.autoresetpermissions.alarm.AutoResetPermissionsAlarmImpl
import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker
import com.peltara.component.ApplicationOnCreateListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AutoResetAlarmListener(
    private val systemSettings: AutoResetPermissionsChecker,
    private val autoResetPermissionsAlarm: AutoResetPermissionsAlarmImpl
) : ApplicationOnCreateListener {

    private val logger: Logger = LoggerFactory.getLogger(AutoResetAlarmListener::class.java)

    override fun onCreate() {
        updateAlarm()
        logger.debug("applicationOnCreate called.")
    }

    private fun updateAlarm() {
        if (systemSettings.isAutoResetRequired()) {
            autoResetPermissionsAlarm.schedule()
            logger.debug("Alarm scheduled.")
        } else {
            // Cancelling when the requirement is false also removes an alarm scheduled on an
            // earlier start when it was true.
            autoResetPermissionsAlarm.cancel()
            logger.debug("Alarm canceled.")
        }
    }
}
