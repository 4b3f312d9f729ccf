/*
 * Stores the wall-clock time of the last check-in in the default shared preferences and reports
 * whether that time falls within a given window.
 */
package com.peltara.devicecheckin.checkin

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltara.app.device.DeviceClock

class DeviceCheckInTimer(
    private val sharedPreferences: SharedPreferences,
    private val systemWrapper: DeviceClock
) {

    constructor(context: Context) : this(
        PreferenceManager.getDefaultSharedPreferences(context),
        DeviceClock()
    )

    companion object {
        private const val SHARED_PREFS_KEY_LAST_CHECK_IN = "DeviceCheckInTimer.last_checkin"
    }

    fun clearLastCheckIn() {
        sharedPreferences.edit()
            .remove(SHARED_PREFS_KEY_LAST_CHECK_IN)
            .apply()
    }

    fun recordCheckIn() {
        sharedPreferences.edit()
            .putLong(SHARED_PREFS_KEY_LAST_CHECK_IN, systemWrapper.wallClockMillis)
            .apply()
    }

    fun isCheckInDue(durationMillis: Long): Boolean {
        // A missing stamp reads as 0, which makes the delta the full current wall-clock value.
        val lastSchedule = sharedPreferences.getLong(SHARED_PREFS_KEY_LAST_CHECK_IN, 0L)
        // abs makes a stamp in the future, such as after the clock was moved back, count the same
        // as one in the past.
        val delta = Math.abs(systemWrapper.wallClockMillis - lastSchedule)
        return delta < durationMillis
    }
}
