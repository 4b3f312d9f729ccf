/*
 * Holds MITM probing settings: an enabled flag, HTTP and HTTPS endpoint lists, rules, a response
 * policy and exemptions. The constructor replaces each null with a shared empty list or a default
 * policy, so getters never return null and callers such as EndpointSelector and EndpointValidator
 * can call size or isEmpty directly. Non-null endpoint and rule lists are kept as read-only views.
 */
package com.peltara.targeting.mode;

import java.util.Collections;
import java.util.List;

public class MitmConfig {

    private static final List<HttpEndpoint> emptyHttpEndpoints = Collections.emptyList();
    private static final List<HttpsEndpoint> emptyHttpsEndpoints = Collections.emptyList();
    private static final List<Object> emptyObjects = Collections.emptyList();
    /**
     * Default used when no policy is given: its three allowed lists are empty and strict is false.
     */
    private static final ResponsePolicy defaultPolicy = new ResponsePolicy(null, null, null, false);
    private static final List<Integer> emptyIntegers = Collections.emptyList();
    private static final List<String> emptyStrings = Collections.emptyList();

    /**
     * Stored independently of the lists, so a disabled config can still carry endpoints.
     */
    private final boolean enabled;
    private final List<HttpEndpoint> httpEndpoints;
    private final List<HttpsEndpoint> httpsEndpoints;
    private final ResponsePolicy policy;
    private final List<Object> rules;
    private final List<String> exemptions;

    public MitmConfig(boolean enabled, List<HttpEndpoint> httpEndpoints, List<HttpsEndpoint> httpsEndpoints, List<Object> rules, ResponsePolicy policy, List<Integer> certificateStatusExtensionsStapling, List<String> exemptions) {
        this.enabled = enabled;
        // put non-null empty values in place of nulls
        this.httpEndpoints = (httpEndpoints == null) ? emptyHttpEndpoints : Collections.unmodifiableList(httpEndpoints);
        this.httpsEndpoints = (httpsEndpoints == null) ? emptyHttpsEndpoints : Collections.unmodifiableList(httpsEndpoints);
        this.rules = (rules == null) ? emptyObjects : Collections.unmodifiableList(rules);
        this.policy = (policy == null) ? defaultPolicy : policy;
        this.exemptions = (exemptions == null) ? emptyStrings : exemptions;
    }

    public List<HttpEndpoint> getHttpEndpoints() {
        return httpEndpoints;
    }

    public List<HttpsEndpoint> getHttpsEndpoints() {
        return httpsEndpoints;
    }

    public ResponsePolicy getPolicy() {
        return policy;
    }

    public List<Object> getRules() {
        return rules;
    }

    public List<String> getExemptions() {
        return exemptions;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
