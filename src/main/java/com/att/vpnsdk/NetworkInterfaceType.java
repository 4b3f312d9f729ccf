package com.att.vpnsdk;

/**
 * On which type of network interface to bring up the VPN connection over.
 *
 *
 */

public enum  NetworkInterfaceType
{
    /**
     * The order of the constants fixes their ordinal() values, so don't reorder them.
     */
    AttVpnNetworkInterfaceTypeWiFi,    /** Bring up the VPN connection  only over WiFi  network interface                  */
    AttVpnNetworkInterfaceTypeCellular,/** Bring up the VPN connection only over mobile cellular  network interface        */
    AttVpnNetworkInterfaceTypeAny      /** The VPN session will use any available network interface to connect             */
}
