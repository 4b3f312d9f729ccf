/*
 * Tracks which protection types are enabled; protection counts as on while at least one type is
 * enabled, and every method locks on the same instance.
 */
package com.peltara.q1.vpn

import com.peltara.vpn.ProtectionController

/**
 * Thread-safe storage for tracking active VpnSources
 */
internal class VpnSourceTracker : ProtectionController {
    /**
     * Kept as a set, so enabling the same type twice needs only one disable to clear it.
     */
    private val sources: MutableSet<ProtectionController.ProtectionType> = hashSetOf()

    @Synchronized
    override fun isEnabled(): Boolean {
        return sources.isNotEmpty()
    }

    @Synchronized
    override fun disable(vpnSource: ProtectionController.ProtectionType) {
        sources.remove(vpnSource)
    }

    @Synchronized
    override fun isActive(vpnSource: ProtectionController.ProtectionType) = sources.contains(vpnSource)

    @Synchronized
    override fun enable(vpnSource: ProtectionController.ProtectionType) {
        sources.add(vpnSource)
    }
}
