package com.peltara.plugin.attsn.vpn.vpnconfig

import java.util.concurrent.TimeUnit

/**
 * Timings of the periodic VPN config task: it runs once a day, and a failed run is retried after
 * the backoff interval (linear policy, as set by the generator).
 */
object VpnConfigTaskTimings {
    @JvmStatic
    fun periodicInterval(): Long = TimeUnit.DAYS.toMillis(1)

    @JvmStatic
    fun backoffInterval(): Long = TimeUnit.MINUTES.toMillis(30)
}
