/*
 * Handles intents from clicked notifications. It acts only when the boolean extra
 * ".extra_notification_click" is true, and it removes that extra first. It then sends one
 * Analytics event with USER_ACTION severity and NOTIFICATION category, named by the intent's
 * event-name extra. When both trial extras are present, that event also carries one property built
 * from them. Intents without an event name are ignored.
 */
package com.peltara.plugin.notifications.internal

import android.content.Intent
import com.peltara.analytics2.Analytics
import com.peltara.analytics2.AnalyticsEvent

/**
 * A class for tracking clicks on notifications.
 */
class NotificationClickTracker(private val analytics: Analytics)
    : NotificationIntentHandler {

    private fun trackEvent(analyticsEventName: String): Unit {
        analytics.track(
            AnalyticsEvent.builder().apply {
                severity(AnalyticsEvent.EventSeverity.USER_ACTION)
                category(AnalyticsEvent.Category.NOTIFICATION)
                name(analyticsEventName)
            }.build()
        )
    }

    private fun trackTrialEvent(intent: Intent): Unit {
        analytics.track(
            AnalyticsEvent.builder().apply {
                severity(AnalyticsEvent.EventSeverity.USER_ACTION)
                category(AnalyticsEvent.Category.NOTIFICATION)
                // The name is read from the intent again here. This path is reached only after
                // trackClickedIntent has found that extra non-null.
                name(intent.getStringExtra("Notifications.ANALYTICS_EVENT_NAME"))
                // Both the property key and its value come from intent extras.
                addProperty(intent.getStringExtra("Notifications.ANALYTICS_PREMIUM_PLUS_TRIAL_KEY"),
                    intent.getStringExtra("Notifications.ANALYTICS_PRIORITY_PLUS_TRIAL_VALUE"))
            }.build())
    }

    private fun trackClickedIntent(intent: Intent) {
        val analyticsEventName: String? = intent.getStringExtra("Notifications.ANALYTICS_EVENT_NAME")
        if (analyticsEventName == null) {
            // Clicked on an unknown notification or don't have event name for which we want to track
            // clicks on notification
            return
        }

        // Both extras must be present. With only one of them, the plain event is sent without a
        // property.
        if (intent.hasExtra("Notifications.ANALYTICS_PREMIUM_PLUS_TRIAL_KEY")
            && intent.hasExtra("Notifications.ANALYTICS_PRIORITY_PLUS_TRIAL_VALUE")
        ) {
            trackTrialEvent(intent)
        } else {
            trackEvent(analyticsEventName)
        }
    }

    override fun handleNotificationIntent(intent: Intent?) {
        // The default is false, so intents lacking the extra are skipped, as are those already
        // handled once.
        if (intent == null || !intent.getBooleanExtra(".extra_notification_click", false)) {
            return
        }
        // To avoid double tracking, remove the extra before tracking the click event.
        intent.removeExtra(".extra_notification_click")
        trackClickedIntent(intent)
    }
}
