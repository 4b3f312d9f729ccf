package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.restclient.LookoutRestRequest;

/**
 * Request options of the service provisioning calls. They go to the carrier's token endpoint,
 * which must not receive the keymaster token of our own services.
 */
enum ProvisioningRequestOptions implements LookoutRestRequest.RequestOptions {
    OPTIONS;

    @Override
    public boolean isAuthenticated() {
        return false;
    }
}
