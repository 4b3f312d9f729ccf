package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningState;

/**
 * The new features announced for the account's plan.
 */
public enum NewFeaturesAnnouncementType implements ProvisioningState {
    BASIC_FEATURES,
    PREMIUM_FEATURES,
    PREMIUM_FEATURES_SETUP_NEEDED;

    @Override
    public String getName() {
        return name();
    }
}
