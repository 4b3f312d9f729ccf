package com.peltara.newsroom.cache;

import java.net.URI;

/**
 * Stores serialized entries by URI.
 */
public interface NewsroomStore {

    /**
     * Each entry replaces any entry stored for the same URI.
     */
    void save(UriBlobMap entries);

    /**
     * The entries whose URI path segments begin with those of the given URI.
     */
    UriBlobMap load(URI path);

    /**
     * The entries strictly below the given prefix, separated from it by ':'.
     */
    UriBlobMap loadUnder(String path);

    int countUnder(String path);

    void delete(URI path);
}
