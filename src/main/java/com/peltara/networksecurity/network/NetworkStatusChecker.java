package com.peltara.networksecurity.network;

/**
 * NetworkSourceProvider picks the implementation by SDK version. Below Lollipop every method
 * returns false.
 */
public interface NetworkStatusChecker {
    /**
     *
     * @return Returns true if there is a Wifi connection.
     */
    public boolean isWifiActive();

    /**
     *
     * @return Returns true if the data access is routed through a VPN.
     */
    public boolean isVpnActive();

    /**
     *
     * @return  Returns true if a proxy is configured.
     *
     */
    public boolean isProxyActive();

}
