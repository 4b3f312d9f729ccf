package com.peltara.networksecurity.network;

/**
 * A connection to a network.
 */
public class NetworkConnection {

    /**
     * Whether the connection is up.
     */
    public enum State {
        CONNECTED,
        DISCONNECTED
    }
}
