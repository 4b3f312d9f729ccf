/*
 * Authentication stub that accepts no request and reports the OTHER provisioning type.
 */
package com.peltara.app.injection.auth;

import com.peltara.plugin.attsn.internal.provisioning.model.ProvisioningType;
import com.peltara.plugin.ui.attcommon.internal.authentication.Authentication;

public class NoOpAuthentication implements Authentication {

    NoOpAuthentication() {
    }

    @Override
    public ProvisioningType getProvisioningType() {
        return ProvisioningType.OTHER;
    }

    @Override
    public boolean canHandle(Request request) {
        // Refuses every request, whatever its contents.
        return false;
    }
}
