/*
 * Supplies a map of parameter names to values for requests.
 */
package com.peltara.api.request;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
