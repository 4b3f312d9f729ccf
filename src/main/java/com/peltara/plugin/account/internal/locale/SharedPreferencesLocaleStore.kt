/*
 * Persists the device locale and timezone strings in SharedPreferences under two fixed keys; each
 * getter returns an empty string until its setter has run.
 */
package com.peltara.plugin.account.internal.locale

import android.content.SharedPreferences

class SharedPreferencesLocaleStore(private val sharedPreferences: SharedPreferences) :
    LocaleStore {

    override var locale: String
        get() = sharedPreferences.getString(DEVICE_SETTINGS_LOCALE_KEY, "")!!
        set(locale) {
            // apply() updates memory at once and writes to disk asynchronously, so a read right
            // after the set sees the new value.
            sharedPreferences.edit().putString(
                DEVICE_SETTINGS_LOCALE_KEY,
                locale
            ).apply()
        }

    override var timezone: String
        get() = sharedPreferences.getString(DEVICE_SETTINGS_TIMEZONE_KEY, "")!!
        set(timezone) {
            sharedPreferences.edit().putString(
                DEVICE_SETTINGS_TIMEZONE_KEY,
                timezone
            ).apply()
        }

    companion object {
        private const val DEVICE_SETTINGS_LOCALE_KEY = "device_settings_locale_key"
        private const val DEVICE_SETTINGS_TIMEZONE_KEY = "device_settings_timezone_key"
    }
}
