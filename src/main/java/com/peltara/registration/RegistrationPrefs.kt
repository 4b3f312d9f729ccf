package com.peltara.registration

import android.content.SharedPreferences

/**
 * An absent key reads as false.
 */
private const val PREF_REGISTRATION_FEATURE_FLAG = "anonymous_registration_feature_flag_key"

class RegistrationPrefs(
    private val prefs: SharedPreferences
) {
    /**
     * These preferences are used for configuring the internal behavior of anonymous registration.
     */

    fun isFeatureEnabled(): Boolean = prefs.getBoolean(PREF_REGISTRATION_FEATURE_FLAG, false)

    /**
     * apply() changes the in-memory value at once and writes to disk in the background.
     */
    fun setFeatureEnabled(enabled: Boolean) = prefs.edit().putBoolean(
        PREF_REGISTRATION_FEATURE_FLAG,
        enabled,
    ).apply()
}
