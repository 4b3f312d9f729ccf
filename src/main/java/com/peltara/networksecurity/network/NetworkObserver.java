package com.peltara.networksecurity.network;

/**
 * Marker interface for network observers.
 */
public interface NetworkObserver {
}
