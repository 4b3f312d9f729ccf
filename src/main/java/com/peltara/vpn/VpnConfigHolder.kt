/*
 * Builds a VpnUptimeTracker from a supplied SharedPreferences through ParameterizedLazy and
 * exposes it only as a TimerControl.
 */
package com.peltara.vpn

import android.content.SharedPreferences
import com.peltara.lazy.ParameterizedLazy
import com.peltara.q1.vpn.VpnUptimeTracker

internal class VpnConfigHolder {
    companion object : ParameterizedLazy<TimerControl, SharedPreferences>({
        VpnUptimeTracker(it)
    })
}
