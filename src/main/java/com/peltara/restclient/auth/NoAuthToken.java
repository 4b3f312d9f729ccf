/*
 * Stands for a client that needs no token. requiresAuth returns false, and both token methods
 * throw IllegalStateException, so callers must check requiresAuth before creating a token request
 * or parsing a token.
 */
package com.peltara.restclient.auth;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;

public class NoAuthToken extends AuthToken {

    public NoAuthToken() {}

    @Override
    public LookoutRestRequest createRequest(String host, String path) {
        throw new IllegalStateException("Token requests are not supported in NoAuthToken");
    }

    @Override
    public String parseToken(RestResponse response, String serviceName) throws RestException {
        throw new IllegalStateException("Token requests are not supported in NoAuthToken");
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }

}
