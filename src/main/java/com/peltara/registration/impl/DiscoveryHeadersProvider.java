/*
 * Supplies extra request headers only when the app is not a member and the saved discovery cluster
 * id equals the mock cluster; every other case returns null. The header map starts as a copy of
 * the default params, and the override attributes are then laid over it.
 */
package com.peltara.registration.impl;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.extra.AttributesProvider;
import com.peltara.y0.v.service.HeaderSource;

import java.util.HashMap;
import java.util.Map;

public class DiscoveryHeadersProvider implements HeaderSource {
    private final SharedPreferences preferences;
    private final GroupMembership config;
    private final ParamsProvider defaultHeaders;
    private final AttributesProvider overrideHeaders;

    DiscoveryHeadersProvider(SharedPreferences preferences,
                             GroupMembership config,
                             ParamsProvider defaultHeaders,
                             AttributesProvider overrideHeaders) {
        this.preferences = preferences;
        this.config = config;
        this.defaultHeaders = defaultHeaders;
        this.overrideHeaders = overrideHeaders;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Members always get null. Non-members go through the cluster check in mockHeaders, which
        // can also return null.
        return !config.isMember() ? mockHeaders() : null;
    }

    private Map<String,String> mockHeaders () {
        // Headers are only supplied when the mock discovery cluster is selected
        if (!"stage_qa2_mock".equals(preferences.getString(
                "discovery_cluster_id",
                null))) {
            // A missing preference defaults to null, which never equals the constant, so having no
            // saved cluster also returns null.
            return null;
        }

        // Copying the defaults into a new HashMap keeps the overlay below from changing the map
        // that the defaults provider returned.
        Map<String, String> headers = new HashMap<>(defaultHeaders.getParams());
        // Override entries replace defaults that have the same key. For example, defaults {A=1,
        // B=2} plus overrides {B=3} give {A=1, B=3}. A null override map leaves the defaults as
        // they are.
        if (null != overrideHeaders.getAttributes()) {
            headers.putAll(overrideHeaders.getAttributes());
        }

        return headers;
    }
}
