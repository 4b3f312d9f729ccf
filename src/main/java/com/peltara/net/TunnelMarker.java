package com.peltara.net;

/**
 * Marker interface.
 */
public interface TunnelMarker {
}
