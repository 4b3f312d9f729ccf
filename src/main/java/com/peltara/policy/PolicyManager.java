package com.peltara.policy;

import com.peltara.policy.vpn.VpnPackageExclusionsTable.VpnPackageExclusion;

import java.util.Set;

/**
 * The VPN package exclusions of the loaded policy.
 */
public interface PolicyManager {

    /**
     * @return the private-IP exclusions; empty when no policy is loaded
     */
    Set<VpnPackageExclusion> getStatuses();

    /**
     * @return the non-private-IP exclusions; empty when no policy is loaded
     */
    Set<VpnPackageExclusion> getNonPrivateIpVpnExclusions();
}
