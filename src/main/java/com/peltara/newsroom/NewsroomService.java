package com.peltara.newsroom;

import com.peltara.newsroom.paper.ManifestListener;

import java.io.Closeable;

/**
 * Keeps the entries of each scheme, refreshes them on request and hands every refreshed manifest
 * to the listeners subscribed for its scheme.
 */
public interface NewsroomService extends Closeable {

    /**
     * Subscribes the listener for each of its schemas, whose entries must be of the given type.
     */
    <T> void subscribe(ManifestListener<T> listener, Class<T> type);

    void start();

    /**
     * Refreshes the named scheme in the background. Its listeners hear the result.
     */
    void refresh(String scheme);
}
