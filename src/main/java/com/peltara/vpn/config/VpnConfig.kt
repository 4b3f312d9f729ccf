package com.peltara.vpn.config

/**
 * Data class to represent VPN configuration.
 */
data class VpnConfig(val excludedApps: List<String>, var timestamp: Long)
