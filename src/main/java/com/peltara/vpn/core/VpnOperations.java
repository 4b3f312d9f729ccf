package com.peltara.vpn.core;

import com.peltara.vpn.sdk.client.api.VpnConfigRequest;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;

/**
 * Represents operations available to the VPN service.
 */
public interface VpnOperations {
    
    /**
     * Connect to VPN with the given profile attached to the request.
     *
     * @param request the vpn config request.
     * @return operation result.
     */
    rx.Single<VpnResult> connect(VpnConfigRequest request);
    
    /**
     * Disconnect from VPN.
     *
     * @return operation result.
     */
    rx.Single<VpnResult> disconnect();
    
    /**
     * Reconnect.
     *
     * @return operation result.
     */
    rx.Single<VpnResult> reconnect();
    
    /**
     * Observe the VPN state.
     *
     * @return a stream that emits VPN state changes.
     */
    rx.Observable<VpnConnectionDetails> observeState();
}
