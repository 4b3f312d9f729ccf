/*
 * HTTPS endpoint whose scheme is fixed to "https" and which adds the hash, TLS version and cipher
 * suite lists that EndpointValidator requires to be non-empty. Each null list becomes the shared
 * empty list; any other list is kept as a read-only view.
 */
package com.peltara.targeting.mode;

import java.util.List;

public class HttpsEndpoint extends Endpoint {

    private final List<String> hashes;
    private final List<String> tlsVersions;
    private final List<String> androidCipherSuites;

    public HttpsEndpoint(String url, List<String> mHashes, List<String> mTlsVersions, List<String> mAndroidTlsCipherSuites){
        super(url, "https");
        this.hashes = copyList(mHashes);
        this.tlsVersions = copyList(mTlsVersions);
        this.androidCipherSuites = copyList(mAndroidTlsCipherSuites);
    }

    @Override
    public List<String> getAndroidTlsCipherSuites() {
        return androidCipherSuites;
    }

    @Override
    public List<String> getHashes() {
        return hashes;
    }

    @Override
    public List<String> getTlsVersions() {
        return tlsVersions;
    }

    @Override
    public String toString() {
        // The endpoint type comes from the base class, which this class does not override.
        return "HttpsEndpoint{" +
                "mUrl='" + getUrl() + '\'' +
                ", mHashes=" + hashes +
                ", mTlsVersions=" + tlsVersions +
                ", mAndroidTlsCipherSuites=" + androidCipherSuites +
                ", mTlsEndpointType=" + getTlsEndpointType() +
                '}';
    }
}
