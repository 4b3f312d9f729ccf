package com.peltara.plugin.ui.attsb.internal.provisioning.state;

/**
 * Enrollment and locking results announced to the user.
 */
public enum ProvisioningStateAnnouncementType implements ProvisioningState {
    BASIC_ENROLLMENT_IN_PROGRESS,
    BASIC_ENROLLMENT_SUCCESS,
    BASIC_ENROLLMENT_FAIL,
    PREMIUM_ENROLLMENT_SUCCESS,
    PREMIUM_ENROLLMENT_FAIL,
    LOCKING_PREMIUM_SUCCESS,
    LOCKING_PREMIUM_FAIL,
    REMOVAL_FAIL;

    @Override
    public String getName() {
        return name();
    }
}
