/*
 * Builds a SharedPrefsVpnPermissionStore from a supplied SharedPreferences through
 * ParameterizedLazy. It is exposed only as a PermissionStateSource, so holders of it can read the
 * state but not set it.
 */
package com.peltara.vpn

import android.content.SharedPreferences
import com.peltara.lazy.ParameterizedLazy
import com.peltara.q1.vpn.SharedPrefsVpnPermissionStore

internal class VpnPermissionStateHolder {
    companion object : ParameterizedLazy<PermissionStateSource, SharedPreferences>({
        SharedPrefsVpnPermissionStore(it)
    })
}
