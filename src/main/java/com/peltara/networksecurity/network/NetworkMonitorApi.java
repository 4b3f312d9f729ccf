package com.peltara.networksecurity.network;

/**
 * Watches the device's networks and tells its listeners when one connects, changes or disconnects.
 */
public interface NetworkMonitorApi {

    /**
     * The identity of the connected network of this type, or NetworkIdentity.UNKNOWN.
     */
    NetworkIdentity getIdentity(int networkType);

    void addListener(NetworkListener networkListener);

    void removeListener(NetworkListener networkListener);

    void registerListener(NetworkListener networkListener);

    /**
     * While inactive, changes are tracked but listeners are not told.
     */
    void setActive(boolean active);

    boolean isActive();

    void start();

    boolean isRunning();
}
