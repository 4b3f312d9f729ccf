/*
 * Supplies the VpnPackagesConfig with the monitored and excluded package lists.
 */
package com.peltara.vpn;

public interface VpnConfigSource {
    VpnPackagesConfig getPackagesConfig();
}
