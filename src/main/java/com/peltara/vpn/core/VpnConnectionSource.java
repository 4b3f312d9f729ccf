package com.peltara.vpn.core;

/**
 * Represents a source for VPN connection.
 */
public interface VpnConnectionSource {
    
    /**
     * Indicates whether the source is enabled.
     *
     * @return {@code true} if enabled.
     */
    boolean isEnabled();
    
    /**
     * Observe connection info.
     *
     * @return info about the connection.
     */
    rx.Observable<VpnConnectionInfo> getConnectionInfo();
}
