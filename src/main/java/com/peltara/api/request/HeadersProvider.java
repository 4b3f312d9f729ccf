package com.peltara.api.request;

import java.util.Map;

/**
 * Interface to provide headers for HTTP requests.
 */
public interface HeadersProvider {
    /**
     * @return a map of headers for an HTTP request.
     */
    Map<String, String> getHeaders();
}
