/*
 * Persists the VPN permission state as an enum name in SharedPreferences, along with a separate
 * revoked flag. On its first read, getPermissionState seeds the string key from an older boolean
 * key when that key exists. It also resets the stored value to PermissionInit if the value no
 * longer names an enum constant. setPermissionState writes and publishes only when the new state
 * differs from the stored one, so setting the same state twice produces one event.
 */
package com.peltara.q1.vpn

import android.content.SharedPreferences
import org.slf4j.LoggerFactory
import com.peltara.vpn.PermissionState
import com.peltara.vpn.PermissionStateSource
import com.peltara.vpn.VpnPermissionStatePublisher

open class SharedPrefsVpnPermissionStore(
    private val defaultSharedPreferences: SharedPreferences,
    private val vpnPermissionStatePublisher: VpnPermissionStatePublisher
) : PermissionStateSource {

    private val logger = LoggerFactory.getLogger(SharedPrefsVpnPermissionStore::class.java)

    /**
     * Uses the shared VpnPermissionStateHub as the publisher.
     */
    constructor(defaultSharedPreferences: SharedPreferences) : this(
        defaultSharedPreferences,
        VpnPermissionStateHub.get()
    )

    companion object {
        private const val vpnPermissionStateKey = "vpn_permission_state"
        private const val vpnPermissionRevocationKey = "vpn_permission_revoked"
        // This is the older boolean key. It is only read here to seed vpnPermissionStateKey and is
        // never written or removed.
        private const val PREFS_KEY_PERMISSION_GRANTED = "VpnPermissionEventHandler.vpn_permission_state"
    }

    /**
     * Runs only when the string key is absent. With no boolean key the result is PermissionInit;
     * with true it is PermissionGranted; with false it is PermissionNotGranted.
     */
    private fun syncPermissionState() {
        // Migrate the permission state from the older boolean key, if it was stored
        if (!defaultSharedPreferences.contains(PREFS_KEY_PERMISSION_GRANTED)) {
            defaultSharedPreferences.edit()
                .putString(vpnPermissionStateKey, PermissionState.PermissionInit.name)
                .apply()
        } else {
            val stateStr =
                if (defaultSharedPreferences.getBoolean(PREFS_KEY_PERMISSION_GRANTED, false)) {
                    PermissionState.PermissionGranted.name
                } else {
                    PermissionState.PermissionNotGranted.name
                }
            defaultSharedPreferences.edit()
                .putString(vpnPermissionStateKey, stateStr)
                .apply()
        }
    }

    /**
     * The revoked flag is independent of the permission state: setPermissionState neither reads
     * nor resets it, and it defaults to false.
     */
    fun setPermissionRevoked(revoked: Boolean) {
        defaultSharedPreferences.edit()
            .putBoolean(vpnPermissionRevocationKey, revoked)
            .apply()
    }

    fun isPermissionRevoked(): Boolean {
        val revoked = defaultSharedPreferences.getBoolean(vpnPermissionRevocationKey, false)
        logger.info("[vpn-service] VpnPermissionStateDao.isPermissionRevoked = {}", revoked)
        return revoked
    }

    fun setPermissionState(newState: PermissionState) {
        // The comparison goes through getPermissionState, so the first call also performs the
        // migration before comparing. apply updates the in-memory preferences at once, so a
        // listener that reads back during publish sees the new state.
        if (newState != getPermissionState()) {
            logger.debug("[vpn-service] VpnPermissionStateDao.setPermissionState = {}", newState)
            defaultSharedPreferences.edit()
                .putString(vpnPermissionStateKey, newState.name)
                .apply()
            vpnPermissionStatePublisher.publishPermissionState(newState)
        }
    }

    override fun getPermissionState(): PermissionState {
        if (!defaultSharedPreferences.contains(vpnPermissionStateKey)) {
            syncPermissionState()
        }
        try {
            val vpnPermissionState = defaultSharedPreferences.getString(vpnPermissionStateKey, PermissionState.PermissionInit.name)
            // valueOf throws IllegalArgumentException for a stored name that matches no constant,
            // which sends control to the catch block.
            return PermissionState.valueOf(vpnPermissionState!!)
        } catch (e: IllegalArgumentException) {
            logger.error("[vpn-service] found invalid VpnPermissionState in store", e)
            // Overwrites the unreadable value, so later reads succeed without logging the error
            // again. No event is published for this reset.
            defaultSharedPreferences.edit()
                .putString(vpnPermissionStateKey, PermissionState.PermissionInit.name)
                .apply()
        }
        return PermissionState.PermissionInit
    }
}
