/*
 * HTTP endpoint whose scheme is fixed to "http" and which adds a content hash, an HTTPS link count
 * and expected URLs in place of the base class defaults. Null arguments become "", -1 and an empty
 * list respectively.
 */
package com.peltara.targeting.mode;

import java.util.List;

public class HttpEndpoint extends Endpoint {

    private final String contentHash;
    private final int numHttpsLinks;
    private final List<String> expectedUrls;

    public HttpEndpoint(String url, String hash, Integer mNumHttpsLinks, List<String> mExpectedUrls) {
        super(url, "http");
        this.contentHash = orEmpty(hash);
        // Unboxing null would throw, so a null count is stored as -1, which EndpointValidator
        // reads as absent.
        this.numHttpsLinks = (mNumHttpsLinks == null) ? -1 : mNumHttpsLinks.intValue();
        this.expectedUrls = copyList(mExpectedUrls);
    }

    @Override
    public String getContentHash() {
        return contentHash;
    }

    @Override
    public List<String> getExpectedUrls() {
        return expectedUrls;
    }

    @Override
    public int getNumHttpsLinks() {
        return numHttpsLinks;
    }

    @Override
    public String toString() {
        return "HttpEndpoint{" +
                "mUrl='" + getUrl() + '\'' +
                ", mNumHttpsLinks=" + numHttpsLinks +
                ", mExpectedUrls=" + expectedUrls +
                '}';
    }

}
