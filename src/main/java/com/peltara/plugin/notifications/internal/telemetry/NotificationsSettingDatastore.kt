package com.peltara.plugin.notifications.internal.telemetry

/**
 * Keeps the last notifications setting that telemetry reported.
 */
interface NotificationsSettingDatastore {
    fun saveState(state: ProvisioningStateAnnouncementType)

    /**
     * NULL when nothing usable is stored.
     */
    fun loadState(): ProvisioningStateAnnouncementType
}
