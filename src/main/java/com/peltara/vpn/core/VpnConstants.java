package com.peltara.vpn.core;

import com.peltara.restclient.RetryPolicy;

/**
 * Constants of the VPN service.
 */
public class VpnConstants {

    /**
     * Shared retry policy.
     */
    public static final RetryPolicy RETRY_POLICY = new RetryPolicy(
            45000,
            4,
            1.0F
    );
}
