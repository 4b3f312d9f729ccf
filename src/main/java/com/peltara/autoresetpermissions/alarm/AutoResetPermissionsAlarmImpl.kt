/*
 * Sets a one-shot wake-up alarm 60 days ahead that broadcasts to
 * AutoResetPermissionsAlarmReceiver, and can cancel it. schedule and cancel each rebuild the same
 * broadcast PendingIntent through createPendingIntent, which is how cancel finds the alarm that
 * schedule set.
 */
package com.peltara.autoresetpermissions.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.peltara.app.notification.PendingIntentFactory
import com.peltara.autoresetpermissions.AutoResetPermissionsAlarmReceiver
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Date
import java.util.concurrent.TimeUnit

class AutoResetPermissionsAlarmImpl(
    private val context: Context,
    private val alarmManager: AlarmManager,
    private val pendingIntentFactory: PendingIntentFactory) : AutoResetPermissionsScheduler {

    companion object {
        /**
         * Sixty days is 5,184,000,000 ms, added to the current wall-clock time in schedule.
         */
        private val INTERVAL_MILLIS: Long = TimeUnit.DAYS.toMillis(60)
    }

    constructor(context: Context) : this(
        context,
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager,
        PendingIntentFactory(context)
    )

    private val logger: Logger = LoggerFactory.getLogger(AutoResetPermissionsAlarmImpl::class.java)

    /**
     * Each call yields a matching PendingIntent (same receiver, action and request code 1), since
     * the system compares these and not extras; FLAG_UPDATE_CURRENT reuses an existing one.
     */
    private fun createPendingIntent() : PendingIntent {
        var intent = Intent(context, AutoResetPermissionsAlarmReceiver::class.java)
        intent.action = "auto_reset_permissions_alarm"

        return PendingIntent.getBroadcast(
            context,
            /* requestCode= */ 1,
            intent,
            pendingIntentFactory.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    fun cancel() {
        alarmManager.cancel(createPendingIntent())
        logger.debug("Cancelled alarm.")
    }

    fun schedule() {
        val triggerTime = System.currentTimeMillis() + INTERVAL_MILLIS

        // set cancels any alarm with the same PendingIntent first, so calling schedule again moves
        // the trigger instead of adding a second alarm.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            triggerTime,
            createPendingIntent())
        logger.debug("Scheduled alarm for ${Date(triggerTime)}")
    }
}
