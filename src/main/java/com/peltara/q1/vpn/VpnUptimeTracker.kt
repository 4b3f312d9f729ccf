/*
 * Keeps VPN uptime in shared preferences under two keys: a start timestamp and an accumulated
 * total. start writes the current wall-clock time as the stamp. getElapsedTime adds the time since
 * that stamp to the stored total. resume folds the running span into the total and clears the
 * stamp. stop sets the total to zero and, if a stamp exists, restarts it at the current time.
 */
package com.peltara.q1.vpn

import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltara.commons.AndroidCommonsComponent
import com.peltara.app.device.DeviceClock
import com.peltara.components.Components
import org.slf4j.LoggerFactory
import com.peltara.vpn.TimerControl
import org.apache.commons.lang.StringUtils

class VpnUptimeTracker internal constructor(
    private val sharedPrefs: SharedPreferences,
    private val systemWrapper: DeviceClock
) : TimerControl {
    constructor(sharedPrefs: SharedPreferences) : this(
            sharedPrefs = sharedPrefs,
            systemWrapper = Components.from(AndroidCommonsComponent::class.java).systemWrapper()
    )
    override fun getElapsedTime(): Long {
        val lastVpnTurnedOnTime = sharedPrefs.getLong(LAST_VPN_TIME, 0L)
        // A stamp of 0 means no span is running. For example, stamp 1000, clock 4000 and total 500
        // give 500 + 3000 = 3500.
        val localUptime = if (lastVpnTurnedOnTime != 0L) systemWrapper.wallClockMillis - lastVpnTurnedOnTime else 0L
        val saveUpTime = sharedPrefs.getLong(TOTAL_VPN_UPTIME, 0L)

        return saveUpTime + localUptime
    }

    override fun start() {
        LOG.debug("Start recording VPN stats.")
        sharedPrefs.edit {
            putLong(LAST_VPN_TIME, systemWrapper.wallClockMillis)
        }
    }

    override fun stop() {
        storeStat(TOTAL_VPN_UPTIME, 0)
        // The stamp is reset only when a span was running, so after resume has cleared it, stop
        // leaves it at 0.
        if (sharedPrefs.getLong(LAST_VPN_TIME, 0) > 0) {
            storeStat(LAST_VPN_TIME, systemWrapper.wallClockMillis)
        }
    }

    override fun resume() {
        LOG.debug("Stop recording VPN stats.")
        // This must be read before the edit, because clearing the stamp first would drop the
        // running span from the total.
        val accumulatedUptime = getElapsedTime()
        sharedPrefs.edit {
            putLong(LAST_VPN_TIME, 0)
            putLong(TOTAL_VPN_UPTIME, accumulatedUptime)
        }
    }

    private fun storeStat(key: String, value: Long) {
        if (StringUtils.isEmpty(key)) {
            return
        }

        LOG.debug("Storing stats value '{}' for key: '{},", value, key)
        sharedPrefs.edit {
            putLong(key, value)
        }
    }

    companion object {
        private const val LAST_VPN_TIME = "LastVpnTurnedOnTime"
        private const val TOTAL_VPN_UPTIME = "TotalVpnOntime"

        private val LOG = LoggerFactory.getLogger(VpnUptimeTracker::class.java)
    }
}
