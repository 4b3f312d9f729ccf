/*
 * Listens for open Wi-Fi connections and may post a notification that opens a Wi-Fi upsell screen,
 * but only if the device was in the trigger group when onCreate ran. Each open-network event flows
 * from observeOpenWifi into showNotification. That method resolves the text, checks a time-gap
 * throttle and then posts. The throttle shares one value with recordNotificationShown: the
 * last-shown wall-clock time, stored in sharedPreferences. The title, message and gap length come
 * from the separate dortevia preferences, with built-in fallbacks.
 */
package com.peltara.plugin.ui.network.trust.notification

import android.app.Application
import android.app.PendingIntent
import android.content.SharedPreferences
import com.peltara.analytics2.Analytics
import com.peltara.analytics2.AnalyticsEvent
import com.peltara.app.device.DeviceClock
import com.peltara.app.notification.PendingIntentFactory
import com.peltara.component.ApplicationOnCreateListener
import com.peltara.app.membership.GroupMembership
import com.peltara.networksecurity.factory.rx.NetworkSecurityController
import com.peltara.plugin.notifications.NotificationChannelDescription
import com.peltara.plugin.notifications.NotificationController
import com.peltara.plugin.notifications.NotificationDescription
import com.peltara.plugin.ui.common.offer.WifiPremiumUpsellLauncher
import com.peltara.plugin.ui.network.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Scheduler
import org.apache.commons.lang3.StringUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Sets up notifications that trigger in response to running on open Wifi. Open Wifi is only
 * observed when the device is a member of the open network connect trigger group.
 */
class OpenWifiNotificationInitializer(
    private val networkSecurityInitializer: NetworkSecurityController,
    private val context: Application,
    private val backgroundScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val notifications: NotificationController,
    private val generalNotificationChannel: NotificationChannelDescription,
    private val sharedPreferences: SharedPreferences,
    private val systemWrapper: DeviceClock,
    private val triggerOpenNetworkConnect: GroupMembership,
    private val dorteviaPreferences: SharedPreferences,
    private val wifiPremiumUpsellLauncher: WifiPremiumUpsellLauncher,
    private val pendingIntentFactory: PendingIntentFactory,
    private val analytics: Analytics,
) : ApplicationOnCreateListener {
    /**
     * A string that logs have as their first literal in order to facilitate grepping.
     */
    private val logTag = "[NetworkSecurityOpenWifiNotificationInitializer]"
    private val logger: Logger = LoggerFactory.getLogger(javaClass)

    /**
     * Membership is checked once, here. A device that joins the group later is not observed until
     * the next onCreate.
     */
    override fun onCreate() {
        if (triggerOpenNetworkConnect.isMember) {
            observeOpenWifi()
        }
    }

    private fun observeOpenWifi() {
        // The subscription is made on mainScheduler, while showNotification runs on
        // backgroundScheduler. An error is logged and, by Rx rules, ends this stream.
        networkSecurityInitializer.observeOpenNetworks()
            .observeOn(backgroundScheduler)
            .subscribeOn(mainScheduler)
            .subscribe(
                { info ->
                    showNotification(
                        info
                    )
                }
            ) { e ->
                logger.error(
                    "{} observeOpenWifi error {}", logTag, e
                )
            }
    }

    /**
     * networkInfo is used both in the fallback title and as the SSID passed to the upsell intent.
     */
    private fun showNotification(networkInfo: String) {
        var notificationTitle = getDorteviaString("dortevia_open_wifi_notification_header_key")
        var notificationMessage = getDorteviaString("dortevia_open_wifi_notification_message_key")

        // A null or empty remote value falls back to resources. Only the resource title is
        // formatted with networkInfo.
        if (StringUtils.isEmpty(notificationTitle)) {
            notificationTitle = context.getString(R.string.open_network_connected_notification_title, networkInfo)
        }
        if (StringUtils.isEmpty(notificationMessage)) {
            notificationMessage = context.getString(R.string.open_network_connected_notification_text)
        }

        if (shouldShowNotification()) {
            // The timestamp is saved before posting, so the gap starts even if posting fails.
            recordNotificationShown()
            recordAnalyticsEvent("Safe Wi-Fi Contextual Upsell Notification", AnalyticsEvent.EventAction.SENT)
            notifications.showWithIntents(
                NotificationDescription.defaultResourceBuilder().apply {
                    setSubText("NetworkSecurityOpenWifiNotificationInitializer.Notification")
                    setChannel(generalNotificationChannel)
                    setTitle(notificationTitle)
                    setContentText(notificationMessage)
                }.build(),
                createPendingIntent(networkInfo),
                null
            )
        }
    }

    private fun recordNotificationShown() {
        sharedPreferences.edit()
            .putLong(LastOpenNetworkNotificationShownTime, Date().time)
            .apply()
    }

    private fun shouldShowNotification(): Boolean {
        // 30 days = 2,592,000,000 ms.
        val defTimeGap = TimeUnit.DAYS.toMillis(30)
        val timeGapStr = dorteviaPreferences.getString("dortevia_open_wifi_notification_time_gap_key", "")
        // The stored value is a count of days, for example "7" → 604,800,000 ms. Text that is not
        // a number makes toLong throw.
        val timeGapMills = if (!StringUtils.isEmpty(timeGapStr) && timeGapStr != null) {
            TimeUnit.DAYS.toMillis(timeGapStr.toLong())
        } else {
            defTimeGap
        }

        // A never-shown state reads 0, so the difference is the full epoch time and passes. Shown
        // 10 days ago against a 30-day gap gives 864,000,000 < 2,592,000,000, so nothing is
        // posted. abs lets a stored time in the future count as elapsed too.
        return kotlin.math.abs(systemWrapper.wallClockMillis - getLastShownTime()) >= timeGapMills
    }

    private fun createPendingIntent(
        triggerSsid: String
    ): PendingIntent {
        // With fixed request code 0 and FLAG_CANCEL_CURRENT, each new intent cancels the previous
        // one, so only the latest SSID's intent stays live.
        return pendingIntentFactory.getActivityPendingIntent(
            0,
            wifiPremiumUpsellLauncher.createUpsellIntent(triggerSsid),
            pendingIntentFactory.applyImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT)
        )
    }

    private fun getDorteviaString(property: String): String? {
        // An absent key yields "", which showNotification treats as unset.
        return dorteviaPreferences.getString(property, "")
    }

    private fun recordAnalyticsEvent(eventName: String, eventAction: AnalyticsEvent.EventAction) {
        analytics.trackEvent(AnalyticsEvent.builder().apply {
            setSeverity(AnalyticsEvent.EventSeverity.PROCESS)
            setName(eventName)
            setAction(eventAction)
        }.build())
    }

    private fun getLastShownTime(): Long {
        // 0 means never shown.
        return sharedPreferences.getLong(LastOpenNetworkNotificationShownTime, 0)
    }

    companion object {
        /**
         * Key under which recordNotificationShown writes the last-shown time and getLastShownTime
         * reads it back.
         */
        const val LastOpenNetworkNotificationShownTime = "LastOpenNetworkNotificationShownTime"
    }
}
