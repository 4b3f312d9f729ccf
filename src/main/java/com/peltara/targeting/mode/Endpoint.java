/*
 * Base endpoint holding a URL and scheme, with defaults that subclasses override: empty lists, an
 * empty content hash, and -1 for the HTTPS link count. Null constructor arguments become empty
 * strings, so getUrl and getScheme never return null.
 */
package com.peltara.targeting.mode;

import java.util.Collections;
import java.util.List;

public class Endpoint {

    /**
     * Shared empty list returned by every list getter that a subclass does not override.
     */
    static final List<String> emptyList = Collections.emptyList();

    private final String url;
    private final String scheme;


    Endpoint(String mUrl, String scheme) {
        this.url = orEmpty(mUrl);
        this.scheme = orEmpty(scheme);
    }

    public List<String> getAndroidTlsCipherSuites() {
        return emptyList;
    }

    public List<String> getExpectedUrls() {
        return emptyList;
    }

    public int getNumHttpsLinks() {
        // -1 marks the count as absent; EndpointValidator treats only values of zero or more as
        // present.
        return -1;
    }

    public List<String> getHashes() {
        return emptyList;
    }

    public String getScheme() {
        return scheme;
    }

    public TargetingMode getTlsEndpointType() {
        return TargetingMode.LOOKOUT;
    }

    public List<String> getTlsVersions() {
        return emptyList;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Returns a read-only view of the given list, or the shared empty list when the argument is
     * null.
     */
    protected List<String> copyList(List<String> input) {
        return (input == null) ? emptyList : Collections.unmodifiableList(input);
    }

    protected String orEmpty(String input) {
        return (input == null) ? "" : input;
    }

    public String getContentHash() {
        return "";
    }
}
