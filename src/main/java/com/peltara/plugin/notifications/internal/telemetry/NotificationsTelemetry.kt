/*
 * Tracks changes to the notifications setting against a stored ProvisioningStateAnnouncementType.
 * Readings come from the initiation trigger and from reportNotificationState. Each reading is
 * compared with the stored state. On a difference, a TelemetryPermissionState holding the old and
 * new values is pushed to the BehaviorSubject, and the new state is saved.
 */
package com.peltara.plugin.notifications.internal.telemetry

import android.annotation.SuppressLint
import com.peltara.component.ApplicationOnCreateListener
import com.peltara.permission.telemetry.TelemetryPermissionState
import com.peltara.plugin.notifications.internal.telemetry.ProvisioningStateAnnouncementType.DISABLED
import com.peltara.plugin.notifications.internal.telemetry.ProvisioningStateAnnouncementType.ENABLED
import com.peltara.plugin.notifications.internal.telemetry.ProvisioningStateAnnouncementType.NULL

/**
 * NotificationsTelemetry subsystem. Emits a permission state event whenever the notifications
 * setting differs from the last stored one, and stores the new setting.
 */
internal class NotificationsTelemetry(
    private val backgroundScheduler: rx.Scheduler,
    private val notificationsSettingDatastore: NotificationsSettingDatastore,
    val notificationManager: NotificationsEnabledChecker,
    private val telemetryInitiationTrigger: rx.Observable<Void?>,
    private val telemetryNotificationStateSubject: rx.subjects.BehaviorSubject<TelemetryPermissionState>
) : ApplicationOnCreateListener, NotificationsSettingChangeListener, TelemetryInfo {

    override fun onCreate() {
        subscribeToInitiationTrigger()
        // This reports nothing while the stored state is NULL. Only the trigger path can record a
        // first state.
        reportNotificationState()
    }

    override fun onNotificationsSettingChanged(isEnabled: Boolean) {
        if (!isSettingChanged(isEnabled)) return

        telemetryNotificationStateSubject.onNext(
            TelemetryPermissionState(
                TELEMETRY_NOTIFICATIONS_CONFIGURATION_ID,
                notificationsSettingDatastore.loadState() == ENABLED,
                isEnabled,
                false
            )
        )
        // Saving must follow the emission. The event reads the old stored state, which saving
        // first would overwrite with the new value.
        saveSetting(isEnabled)
    }

    override fun reportNotificationState() {
        if (notificationsSettingDatastore.loadState() != NULL) {
            onNotificationsSettingChanged(notificationManager.areNotificationsEnabled())
        }
    }

    @SuppressLint("InlinedApi")
    fun subscribeToInitiationTrigger() {
        // distinctUntilChanged drops repeated equal readings. The first reading always passes, and
        // it is then still checked against the stored state.
        telemetryInitiationTrigger.map { notificationManager.areNotificationsEnabled() }
            .distinctUntilChanged()
            .observeOn(backgroundScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribe { isAnnounceAllowed -> onNotificationsSettingChanged(isAnnounceAllowed) }
    }

    private fun saveSetting(isEnabled: Boolean): Unit {
        notificationsSettingDatastore.saveState(if (isEnabled) ENABLED else DISABLED)
    }

    /**
     * For example, a stored DISABLED with isEnabled true counts as changed. A stored NULL always
     * counts as changed, whichever reading arrives.
     */
    private fun isSettingChanged(isEnabled: Boolean): Boolean {
        return when (notificationsSettingDatastore.loadState()) {
            NULL -> true
            DISABLED -> isEnabled
            ENABLED -> !isEnabled
        }
    }

    companion object {
        /**
         * ID for notification telemetry configuration.
         */
        const val TELEMETRY_NOTIFICATIONS_CONFIGURATION_ID = "notification_configuration"
    }
}
