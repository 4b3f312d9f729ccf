package com.peltara.u0.spi;

/**
 * A marker interface.
 */
public interface SpiMarker {
}
