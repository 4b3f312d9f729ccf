package com.peltara.vpn.core;

import com.peltara.vpn.sdk.client.api.VpnConfigRequest;

/**
 * Defines a gateway to fetch a vpn profile.
 */
public interface VpnProfileGateway {
    
    /**
     * Attempt to fetch the VPN profile with the given UUID.
     *
     * @param uuid the UUID of the profile to fetch.
     * @return a single that fetches the VPN profile.
     */
    rx.Single<VpnConfigRequest> fetchProfile(String uuid);

    /**
     * Attempt to fetch the VPN profile with the given UUID and GUID.
     *
     * @param uuid the UUID of the profile to fetch.
     * @param guid the GUID.
     * @return a single that fetches the VPN profile.
     */
    rx.Single<VpnConfigRequest> fetchProfile(String uuid, String guid);
}
