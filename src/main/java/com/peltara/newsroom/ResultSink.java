package com.peltara.newsroom;

import java.net.URI;

/**
 * Receives the results of one refresh of a scheme: new or changed entries, removed entries, and
 * the end of the refresh.
 */
public interface ResultSink<T> {

    void put(URI uri, T entry);

    void remove(URI uri);

    /**
     * Called once the refresh of the named scheme is over.
     */
    void complete(String scheme);
}
