package com.peltara.safebrowsing;

/**
 * A set of URLs looked up by exact string.
 */
public interface CacheProvider {
    boolean contains(String url);
}
