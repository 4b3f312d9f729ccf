/*
 * Inert NetworkMonitorApi handed out while the module is not initialized: listener and start calls
 * do nothing, the identity is always UNKNOWN, and it reports itself neither active nor running.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;
import com.peltara.networksecurity.network.NetworkMonitorApi;

class NoOpNetworkMonitor implements NetworkMonitorApi {
    NoOpNetworkMonitor() {
    }

    @Override
    public NetworkIdentity getIdentity(int networkType) {
        return NetworkIdentity.UNKNOWN;
    }

    @Override
    public void addListener(NetworkListener networkListener) {
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void start() {
    }

    @Override
    public void removeListener(NetworkListener networkListener) {
    }

    @Override
    public void registerListener(NetworkListener networkListener) {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
