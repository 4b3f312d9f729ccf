package com.peltara.restclient;

/**
 * HTTP verbs a {@link LookoutRestRequest} can use.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;

    /**
     * Whether OkHttp requires a request body for this verb.
     */
    public boolean requiresBody() {
        return this == POST || this == PUT;
    }
}
