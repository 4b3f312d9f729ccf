package com.peltara.newsroom.fingerprint.model;

/**
 * The stored profile of an installed package.
 */
public interface PackageProfile {

    /**
     * The package's SHA-1 in hex, or null when it has none.
     */
    String getSha1();
}
