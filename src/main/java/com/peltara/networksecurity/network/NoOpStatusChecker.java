/*
 * Reports no Wi-Fi, VPN or proxy activity for every query; NetworkSourceProvider hands it out
 * below Lollipop.
 */
package com.peltara.networksecurity.network;

class NoOpStatusChecker implements NetworkStatusChecker{
    @Override
    public synchronized boolean isVpnActive() {
        return false;
    }

    @Override
    public synchronized boolean isProxyActive() {
        return false;
    }

    @Override
    public synchronized boolean isWifiActive() {
        return false;
    }
}
