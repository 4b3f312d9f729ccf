package com.peltara.safebrowsing;

/**
 * Decides whether a URL is allowlisted, so that it is never blocked.
 */
public interface AllowlistPolicy {
    boolean isAllowlisted(String url);
}
