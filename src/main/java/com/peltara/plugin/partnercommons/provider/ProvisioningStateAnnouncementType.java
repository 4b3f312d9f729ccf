package com.peltara.plugin.partnercommons.provider;

import com.peltara.plugin.partnercommons.ProtectionStatus;

/**
 * Module that binds the partner protection status to {@link ProtectionStatusChecker}.
 */
public class ProvisioningStateAnnouncementType {

    ProtectionStatus provideProtectionStatus(ProtectionStatusChecker checker) {
        return checker;
    }
}
