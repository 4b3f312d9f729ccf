/*
 * Read-only view that pairs a name with a list of Wi-Fi network entries.
 */
package com.peltara.vpn.core;

import com.peltara.vpn.sdk.api.model.WifiNetwork;

import java.util.List;

public interface ProfileInfo {

    String getName();
    List<WifiNetwork> getEntries();
}
