package com.peltara.safebrowsing;

import java.util.Collections;
import java.util.List;

/**
 * What a lookup found for one normalized URL: the verdict ids the server listed for it, in the
 * server's order. No ids means the URL is not listed.
 */
public final class UrlMatch {
    private final String url;
    private final List<Long> verdictIds;

    public UrlMatch(String url, List<Long> verdictIds) {
        this.url = url;
        this.verdictIds = Collections.unmodifiableList(verdictIds);
    }

    public String getUrl() {
        return url;
    }

    public List<Long> getVerdictIds() {
        return verdictIds;
    }

    public boolean isListed() {
        return !verdictIds.isEmpty();
    }

    @Override
    public String toString() {
        return "UrlMatch{url=" + url + ", verdictIds=" + verdictIds + "}";
    }
}
