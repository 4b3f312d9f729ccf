package com.peltara.vpn.core;

import com.peltara.vpn.client.ipsec.api.ProfileEntry;

import java.util.List;

/**
 * Exposes a name together with its list of profile entries.
 */
public interface ProfileInfo {

    String getName();
    List<ProfileEntry> getEntries();
}
