package com.peltara.autoresetpermissions.core

/**
 * Tells whether the user has to turn off the system's auto-reset of this app's permissions.
 */
interface AutoResetRequirement {
    fun isAutoResetRequired(): Boolean
}
