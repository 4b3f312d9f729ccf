package com.peltara.api.request;

/**
 * Interface to provide session token for HTTP requests.
 */
public interface TokenProvider {
    /**
     * @return the token
     */
    String getToken();
}
