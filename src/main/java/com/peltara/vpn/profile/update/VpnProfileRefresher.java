/*
 * Single operation the profile-update command invokes to refresh the VPN profile.
 */
package com.peltara.vpn.profile.update;

public interface VpnProfileRefresher {

    void refresh();
}
