/*
 * Returns extra request headers only while the stored discovery_cluster_id preference equals
 * stage_qa2_mock. The headers are the params from a ParamsProvider merged with the attributes from
 * an AttributesProvider. In any other state it returns null.
 */
package com.peltara.net.headers.impl;

import android.content.SharedPreferences;

import com.peltara.api.request.HeadersProvider;
import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.extra.AttributesProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides headers that are only relevant when using a mock client.
 */
public class MockHeaderProvider implements HeadersProvider {

    private final SharedPreferences preferences;
    private final ParamsProvider mockHeaders;
    private final AttributesProvider ctnHeaders;

    MockHeaderProvider(SharedPreferences preferences, ParamsProvider mockHeaders, AttributesProvider ctnHeaders) {
        this.preferences = preferences;
        this.mockHeaders = mockHeaders;
        this.ctnHeaders = ctnHeaders;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are only returned while the mock discovery cluster is selected
        if ("stage_qa2_mock".equals(preferences.getString("discovery_cluster_id", null))) {
            // Copied into a new HashMap so the merge never writes into the map the params provider
            // returned.
            final HashMap<String, String> params = new HashMap<>(mockHeaders.getParams());
            final Map<String, String> ctnHeadersMap = ctnHeaders.getAttributes();
            // The attributes provider may return null, which adds nothing. Otherwise its entries
            // are added last and win on any shared key.
            if (ctnHeadersMap != null) {
                params.putAll(ctnHeadersMap);
            }
            return params;
        }
        // Reached when the preference is absent or holds any other value; callers get null, not an
        // empty map.
        return null;
    }
}
