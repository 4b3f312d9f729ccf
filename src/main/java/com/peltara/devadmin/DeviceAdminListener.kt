package com.peltara.devadmin

/**
 * Receives the device admin actions that DeviceAdminEventDispatcher passes on.
 */
interface DeviceAdminListener {

    fun onPasswordChanged()

    fun onPasswordFailed()

    fun onPasswordSucceeded()

    fun onEnabled()

    /**
     * @return a warning shown to the user before device admin is disabled, or null for none.
     */
    fun onDisableRequested(): String?

    fun onDisabled()
}
