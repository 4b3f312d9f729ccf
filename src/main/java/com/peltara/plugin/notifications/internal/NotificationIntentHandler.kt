package com.peltara.plugin.notifications.internal

import android.content.Intent

/**
 * Interface for classes that specifies what to do with the received intent (from notification).
 */
interface NotificationIntentHandler {
    /**
     * Implementations must accept a null intent.
     */
    fun handleNotificationIntent(intent: Intent?)

    companion object
}
