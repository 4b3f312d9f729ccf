/*
 * Stores the notifications setting state in SharedPreferences under the enum constant's name and
 * reads it back. Any absent or unknown value is read as NULL.
 */
package com.peltara.plugin.notifications.internal.telemetry

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.peltara.plugin.notifications.internal.telemetry.ProvisioningStateAnnouncementType.NULL

internal class SharedPrefsNotificationsSettingStore(private val sharedPreferences: SharedPreferences) :
    NotificationsSettingDatastore {
    @SuppressLint("CommitPrefEdits")
    override fun saveState(state: ProvisioningStateAnnouncementType) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferences.edit()
            .putString(PREFS_NOTIFICATIONS_SETTING_KEY, state.name)
            .apply()
    }

    override fun loadState(): ProvisioningStateAnnouncementType {
        // A missing key yields NULL.name, which valueOf maps to NULL. A stored string matching no
        // constant is caught and also becomes NULL.
        return sharedPreferences.getString(PREFS_NOTIFICATIONS_SETTING_KEY, NULL.name)?.let {
            try {
                ProvisioningStateAnnouncementType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                NULL
            }
        } ?: NULL
    }

    companion object {
        private const val PREFS_NOTIFICATIONS_SETTING_KEY = "notifications_setting_state"
    }
}
