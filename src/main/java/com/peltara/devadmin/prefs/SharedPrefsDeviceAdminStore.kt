/*
 * Keeps the device admin permission flag in the injected SharedPreferences under one fixed key.
 * Writes go through apply, so they are asynchronous, and reads fall back to false when the key is
 * missing.
 */
package com.peltara.devadmin.prefs

import android.content.SharedPreferences
import com.peltara.devadmin.DeviceAdminStore

internal class SharedPrefsDeviceAdminStore(private val sharedPreferences: SharedPreferences) :
    DeviceAdminStore {

    override fun setPermissionState(permissionState: Boolean) {
        sharedPreferences.edit().putBoolean(DEVICE_ADMIN_PERMISSION_STATE_KEY, permissionState).apply()
    }

    /**
     * This is the only way to tell a stored false from a key that was never written, because
     * getPermissionState returns false in both cases.
     */
    override fun hasPermissionState(): Boolean = sharedPreferences.contains(DEVICE_ADMIN_PERMISSION_STATE_KEY)

    override fun getPermissionState(): Boolean =
        sharedPreferences.getBoolean(DEVICE_ADMIN_PERMISSION_STATE_KEY, DEFAULT_PERMISSION_GRANTED)

    companion object {

        private const val DEFAULT_PERMISSION_GRANTED: Boolean = false

        private const val DEVICE_ADMIN_PERMISSION_STATE_KEY: String =
            "device_admin_permission_state_key"
    }

}
