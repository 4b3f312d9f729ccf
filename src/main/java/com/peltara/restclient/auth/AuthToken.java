package com.peltara.restclient.auth;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;

/**
 * Representation of an auth token used in token-based or device token
 * authentication
 *
 */
public abstract class AuthToken {
    /**
     * Creates a LookoutRestRequest for token.
     *
     * @param authHost the host used to create a token
     * @param authPath the value sent as the "s" parameter of the token request
     * @return LookoutRestRequest instance
     */
    public abstract LookoutRestRequest createRequest(String authHost, String authPath);

    /**
     * Used to parse a RestResponse and extract a token from it's body
     *
     * @param response RestResponse with the token in it's body
     * @param serviceName a name of the service to parse the token for
     * @return String representation of the token
     * @throws RestException
     */
    public abstract String parseToken(RestResponse response, String serviceName)
            throws RestException;

    /**
     * Defaults to true, so subclasses are treated as needing a token request. NoAuthToken returns
     * false because its createRequest and parseToken throw.
     */
    public boolean requiresAuth() {
        return true;
    }
}
