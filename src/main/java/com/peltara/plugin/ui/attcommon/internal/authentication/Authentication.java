package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.plugin.attsn.internal.provisioning.model.ProvisioningType;

/**
 * One way of authenticating the user for a provisioning type; asked in turn whether it can handle
 * an authentication request.
 */
public interface Authentication {

    ProvisioningType getProvisioningType();

    boolean canHandle(Request request);

    /**
     * An authentication request offered to the registered authentications.
     */
    interface Request {
    }
}
