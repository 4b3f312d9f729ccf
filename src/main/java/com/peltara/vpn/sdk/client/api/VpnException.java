package com.peltara.vpn.sdk.client.api;

import com.peltara.vpn.api.VpnResult;

/**
 * A VPN request that ended with a result other than OK; the result says why.
 */
public class VpnException extends RuntimeException {
    private final VpnResult result;

    public VpnException(VpnResult result) {
        super("VPN request failed: " + result);
        this.result = result;
    }

    public VpnResult getResult() {
        return result;
    }
}
