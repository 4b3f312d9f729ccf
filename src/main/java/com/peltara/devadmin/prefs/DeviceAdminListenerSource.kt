package com.peltara.devadmin.prefs

import com.peltara.devadmin.DeviceAdminListener
import com.peltara.devadmin.DeviceAdminStore

/**
 * Keeps [DeviceAdminStore] in step with the device admin state: enabled stores true, disabled
 * stores false. Password events do not change it.
 */
class DeviceAdminListenerSource(private val store: DeviceAdminStore) : DeviceAdminListener {

    override fun onPasswordChanged() {}

    override fun onPasswordFailed() {}

    override fun onPasswordSucceeded() {}

    override fun onEnabled() {
        store.setPermissionState(true)
    }

    override fun onDisableRequested(): String? = null

    override fun onDisabled() {
        store.setPermissionState(false)
    }
}
