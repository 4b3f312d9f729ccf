/*
 * Persists the permission state as its enum name under one preferences key, and reads it back,
 * falling back to NULL for a missing or unrecognised value.
 */
package com.peltara.lifecycle.permission

import android.annotation.SuppressLint
import android.content.SharedPreferences

class SharedPreferencesPermissionStore(
    private val sharedPreferences: SharedPreferences
) : ExternalStoragePermissionStore {

    @SuppressLint("CommitPrefEdits")
    override fun setState(state: ExternalStoragePermissionState) {
        // apply() writes to disk asynchronously, but later reads through the same preferences see
        // the new value at once.
        sharedPreferences.edit().putString(EXTERNAL_STORAGE_PERMISSION_STATE_KEY, state.name).apply()
    }

    override fun getState(): ExternalStoragePermissionState {
        val persistedState = sharedPreferences.getString(
            EXTERNAL_STORAGE_PERMISSION_STATE_KEY,
            ExternalStoragePermissionState.NULL.name
        )

        // A string matching no enum name makes valueOf throw IllegalArgumentException; that case
        // and a null read both give NULL.
        return persistedState?.let {
            try {
                ExternalStoragePermissionState.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ExternalStoragePermissionState.NULL
            }
        } ?: ExternalStoragePermissionState.NULL
    }

    companion object {
        private const val EXTERNAL_STORAGE_PERMISSION_STATE_KEY = "external_storage_permission_state"
    }
}
