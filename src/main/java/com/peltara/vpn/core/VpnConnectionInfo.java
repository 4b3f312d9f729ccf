/*
 * Abstract value holding a connection state and an optional connected date, built through
 * AutoValueVpnConnectionInfo's builder.
 */
package com.peltara.vpn.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VpnConnectionInfo {
    
    /**
     * Create a VPN info without a date.
     *
     * @param vpnState the VPN state.
     * @return connection info.
     */
    public static VpnConnectionInfo of(VpnState vpnState) {
        // Leaves the connected date null; a null state throws NullPointerException from the
        // setter.
        return builder().setVpnState(vpnState).build();
    }
    
    public static VpnConnectionInfoBuilder builder() {
        return new AutoValueVpnConnectionInfo.VpnConnectionInfoBuilderImpl();
    }
    
    public abstract VpnState getVpnState();
    
    /**
     * May be null, for example on infos created by of.
     */
    public abstract Long getConnectedDate();
    
    @AutoValue.Builder
    public abstract static class VpnConnectionInfoBuilder {
        
        public abstract VpnConnectionInfoBuilder setVpnState(VpnState vpnState);
        
        public abstract VpnConnectionInfoBuilder setConnectedDate(Long connectedDate);
        
        public abstract VpnConnectionInfo build();
        
    }
}
