/*
 * Resolves a normalized URL to a UrlMatch or throws ResolutionException, and has a name and reset.
 */
package com.peltara.safebrowsing;

public interface ResultCache {
    UrlMatch resolve(String normalizeUrl) throws ResolutionException;

    String getName();

    void reset();
}
