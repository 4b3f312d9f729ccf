/*
 * Posts an ongoing auto-reset notification whose tap opens the injected launcher intent in a fresh
 * task, with an auto-reset extra set to true. showNotification builds the description and hands
 * the controller the PendingIntent from createPendingIntent.
 */
package com.peltara.autoresetpermissions.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.peltara.app.notification.PendingIntentFactory
import com.peltara.autoresetpermissions.R
import com.peltara.plugin.notifications.NotificationChannelDescription
import com.peltara.plugin.notifications.NotificationController
import com.peltara.plugin.notifications.NotificationDescription

class AutoResetNotifier(
    private val context: Context,
    private val generalNotificationsChannel: NotificationChannelDescription,
    private val notifications: NotificationController,
    private val launcherIntent: Intent,
    private val pendingIntentFactory: PendingIntentFactory
) : AutoResetNotificationSender {

    fun showNotification() {
        val description = NotificationDescription.defaultResourceBuilder().run {
            setSubText("SHOW_AUTO_RESET_PERMISSIONS_NOTIFICATION")
            // An ongoing notification cannot be swiped away by the user and stays until code
            // removes it.
            setOngoing(true)
            setTitle(context.getString(R.string.auto_reset_permissions_notification_title))
            setContentText(context.getString(R.string.auto_reset_permissions_notification_description))
            setChannel(generalNotificationsChannel)
            build()
        }
        notifications.showWithIntents(description, createPendingIntent(), null)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun createPendingIntent(): PendingIntent = PendingIntent.getActivity(
        context,
        0,
        buildLauncherIntent(),
        pendingIntentFactory.applyImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT)
    )

    /**
     * apply changes and returns the injected intent itself, so every call sets these flags and the
     * extra on that shared instance.
     */
    private fun buildLauncherIntent(): Intent = launcherIntent.apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra(
            EXTRA_KEY_EXTRA_EXTRA_AUTO_RESET_PERMISSIONS,
            true
        )
    }

    companion object {
        private const val EXTRA_KEY_EXTRA_EXTRA_AUTO_RESET_PERMISSIONS = ".EXTRA_EXTRA_AUTO_RESET_PERMISSIONS"
    }
}
