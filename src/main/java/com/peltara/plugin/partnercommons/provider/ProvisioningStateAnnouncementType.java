package com.peltara.plugin.partnercommons.provider;

import com.peltara.plugin.partnercommons.ProtectionStatus2;

/**
 * Module that binds the partner protection status to {@link ProtectionStatusChecker}.
 */
public class ProvisioningStateAnnouncementType {

    ProtectionStatus2 provideProtectionStatus(ProtectionStatusChecker checker) {
        return checker;
    }
}
