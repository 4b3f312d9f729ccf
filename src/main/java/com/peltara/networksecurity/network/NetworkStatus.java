package com.peltara.networksecurity.network;

/**
 * The status of the connection to a network.
 */
public class NetworkStatus {

    /**
     * ACTIVE while the device is connected to the network.
     */
    public enum State {
        ACTIVE,
        DISCONNECTED
    }
}
