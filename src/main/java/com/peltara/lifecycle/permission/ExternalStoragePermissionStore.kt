/*
 * Reads and writes the single persisted external storage permission state.
 */
package com.peltara.lifecycle.permission

interface ExternalStoragePermissionStore {
    fun setState(state: ExternalStoragePermissionState)
    fun getState(): ExternalStoragePermissionState
}
