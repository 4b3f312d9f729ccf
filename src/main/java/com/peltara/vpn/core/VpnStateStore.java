package com.peltara.vpn.core;

import com.peltara.vpn.sdk.api.model.ConnectionStatus;

/**
 * Represents a component that can report changes in the state of the VPN connection.
 */
public interface VpnStateStore {
    
    /**
     * Clear the saved state.
     */
    void clear();
    
    /**
     * Observe changes to the state of VPN.
     *
     * @return a stream of states.
     */
    rx.Observable<VpnState> observeState();

    /**
     * Get connection date
     *
     * @return connection date
     */
    Long getConnectedDate();
    
    /**
     * Set the connection date.
     *
     * @param date the date the VPN was connected.
     */
    void setConnectedDate(Long date);
    
    /**
     * Get the state of the VPN.
     *
     * @return the state.
     */
    VpnState getState();
    
    /**
     * Set the state.
     *
     * @param state the state of the connection.
     */
    void setState(VpnState state);
    
    /**
     * Indicates whether the VPN is connected.
     *
     * @return {@code true} if the VPN connection is active.
     */
    boolean isConnected();
    
    /**
     * Create a new info builder.
     *
     * @return builder instance.
     */
    ConnectionStatus.Status newInfoBuilder();
    
    /**
     * Set the enabled flag.
     *
     * @param enabled {@code true} if enabled.
     */
    void setEnabled(boolean enabled);
}
