package com.peltara.plugin.notifications.internal.telemetry

/**
 * Stored notifications setting: NULL means nothing was stored yet.
 */
enum class ProvisioningStateAnnouncementType {
    NULL,
    ENABLED,
    DISABLED
}
