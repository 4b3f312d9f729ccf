package com.peltara.api.request.extra;

import java.util.Map;

/**
 * Interface to provide extra attributes for API requests.
 */
public interface AttributesProvider {
    /**
     * @return a map of attributes for an HTTP request's body.
     */
    Map<String, String> getAttributes();
}
