/*
 * A contract for saving one boolean permission state, reading it back, and checking whether it was
 * ever saved.
 */
package com.peltara.devadmin

interface DeviceAdminStore {

    fun setPermissionState(permissionState: Boolean)

    fun hasPermissionState(): Boolean

    fun getPermissionState(): Boolean

}
