package com.peltara.lifecycle.release.api;

/**
 * A resource that holds something until it is released.
 */
public interface Releasable {

    /**
     * Releases what the resource holds.
     */
    void close();
}
