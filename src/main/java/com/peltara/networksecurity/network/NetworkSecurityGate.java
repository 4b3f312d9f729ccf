package com.peltara.networksecurity.network;

/**
 * The side of the network security store that probing goes through (bound to
 * NetworkSecurityStore).
 */
public interface NetworkSecurityGate {
}
