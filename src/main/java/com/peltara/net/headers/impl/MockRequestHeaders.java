/*
 * Supplies a single X-MOCK parameter whose value comes from a TokenProvider.
 */
package com.peltara.net.headers.impl;

import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.TokenProvider;

import java.util.Collections;
import java.util.Map;

/**
 * Provides the request header needed by a mock client.
 */
public class MockRequestHeaders implements ParamsProvider {

    private final TokenProvider mockValue;

    MockRequestHeaders(TokenProvider mockValue) {
        this.mockValue = mockValue;
    }

    @Override
    public Map<String, String> getParams() {
        // The token is fetched on every call and wrapped in an immutable one-entry map, so callers
        // must copy the map before adding entries.
        return Collections.singletonMap("X-MOCK", mockValue.getToken());
    }
}
