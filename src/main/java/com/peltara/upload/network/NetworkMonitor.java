package com.peltara.upload.network;

/**
 * Watches whether uploads are allowed on the network types it supports, and tells its listeners
 * when that changes.
 */
public interface NetworkMonitor {

    void addListener(Gate.Listener listener);

    boolean isSupported(int networkType);
}
