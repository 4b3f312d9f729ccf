package com.peltara.plugin.network.internal.config;

import com.peltara.restclient.LookoutRestRequest;

/**
 * Builds the GET of the MITM config from the "mitm_config" service endpoint (its address comes
 * from endpoint discovery).
 */
public class MitmConfigRequestBuilder {
    static final String SERVICE_NAME = "mitm_config";

    public LookoutRestRequest build() {
        return new LookoutRestRequest.DefaultRequestBuilder(SERVICE_NAME).build();
    }
}
