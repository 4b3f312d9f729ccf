/*
 * Maps an account type to a new-features announcement type, checking the connection source's
 * enabled state for PRO. FREE gives BASIC_FEATURES, PRO gives PREMIUM_FEATURES when enabled and
 * PREMIUM_FEATURES_SETUP_NEEDED otherwise, and every other type gives null with a warning.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.account.features.AccountSettings;
import com.peltara.vpn.core.VpnConnectionSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class NewFeaturesTypeMapper {

    private final Logger logger = LoggerFactory.getLogger(NewFeaturesTypeMapper.class);

    private final VpnConnectionSource premiumStatus;

    NewFeaturesTypeMapper(VpnConnectionSource premiumStatus) {
        this.premiumStatus = premiumStatus;
    }

    /**
     * Null tells the caller there is nothing to announce; a null account type throws from the
     * switch.
     */
    NewFeaturesAnnouncementType mapPremiumState(AccountSettings.AccountType accountType) {
        NewFeaturesAnnouncementType type = null;
        switch (accountType) {
            case FREE:
                type = NewFeaturesAnnouncementType.BASIC_FEATURES;
                break;
            case PRO:
                type = (premiumStatus.isEnabled() ? NewFeaturesAnnouncementType.PREMIUM_FEATURES :
                        NewFeaturesAnnouncementType.PREMIUM_FEATURES_SETUP_NEEDED);
                break;
            default:
                logger.warn("unexpected PremiumStateEnum.{}, not displaying new features announcement",
                        accountType.toString());
        }
        return type;
    }
}
