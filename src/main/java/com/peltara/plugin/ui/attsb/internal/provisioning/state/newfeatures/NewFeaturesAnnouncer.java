/*
 * Announces new features in two ways. start subscribes to the provisioning state stream, waits for
 * the first settled state, maps its premium account type to a new-features type and, if one
 * results, sends it to EventCallback and marks it announced in NewFeatureStore.
 * onActivationComplete instead turns an account type directly into a provisioning announcement and
 * sends it to StateCallback. PRO becomes PREMIUM_ENROLLMENT_SUCCESS and FREE becomes
 * LOCKING_PREMIUM_SUCCESS, the two values ProvisioningAnnouncer treats as launchable.
 * shouldAnnounceNewFeatures only reports the store's flag.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.account.features.AccountSettings;
import com.peltara.provisioning.state.ProvisioningState;
import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.provisioning.state.ProvisioningUtils;
import com.peltara.attsb.provisioning.callback.EventCallback;
import com.peltara.attsb.provisioning.callback.StateCallback;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningStateAnnouncementType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.ObjectUtils;

public class NewFeaturesAnnouncer {

    private final Logger logger = LoggerFactory.getLogger(NewFeaturesAnnouncer.class);
    private final ProvisioningStateSource activationProvider;
    private final NewFeatureStore newFeatureStore;
    /**
     * Receives new-features types from start.
     */
    private final EventCallback announcer;
    /**
     * Receives provisioning announcement types from onActivationComplete.
     */
    private final StateCallback dispatcher;
    private final NewFeaturesTypeMapper mapper;
    private final rx.Scheduler subscribeScheduler;
    private final rx.Scheduler observeScheduler;

    NewFeaturesAnnouncer(ProvisioningStateSource activationProvider,
                         NewFeatureStore newFeatureStore,
                         EventCallback announcer,
                         StateCallback dispatcher,
                         NewFeaturesTypeMapper mapper,
                         rx.Scheduler subscribeScheduler,
                         rx.Scheduler observeScheduler) {
        this.activationProvider = activationProvider;
        this.newFeatureStore = newFeatureStore;
        this.announcer = announcer;
        this.mapper = mapper;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.dispatcher = dispatcher;
    }

    /**
     * The event is sent before the store is marked; if onEvent throws, markAnnounced is not
     * reached.
     */
    private void showNewFeatures(NewFeaturesAnnouncementType type) {
        announcer.onEvent(type);
        newFeatureStore.markAnnounced();
    }

    /**
     * Returns the store's flag unchanged; the branches differ only in their debug logs.
     */
    public boolean shouldAnnounceNewFeatures() {
        logger.debug("NewFeatures: shouldAnnounceNewFeatures checking if we should announce new features");
        if (newFeatureStore.haveToAnnounceNewFeatures()) {
            logger.debug("NewFeatures: shouldAnnounceNewFeatures will return true");
            return true;
        } else {
            logger.debug("NewFeatures: shouldAnnounceNewFeatures, !haveToAnnounceNewFeatures so false");
            return false;
        }
    }

    /**
     * A null account type throws from the switch. UNDIFFERENTIATED and any other value send
     * nothing and differ only in the log level.
     */
    public void onActivationComplete(AccountSettings.AccountType accountType) {
        switch (accountType) {
            case PRO:
                logger.debug("NewFeatures: launching welcome to premium dialog due to premium enrollment success");
                dispatcher.onState(ProvisioningStateAnnouncementType.PREMIUM_ENROLLMENT_SUCCESS);
                break;
            case FREE:
                logger.debug("NewFeatures: launching welcome to basic dialog due to premium locking success");
                dispatcher.onState(ProvisioningStateAnnouncementType.LOCKING_PREMIUM_SUCCESS);
                break;
            case UNDIFFERENTIATED:
                logger.debug("NewFeatures: Activation complete, state is undifferentiated, so nothing to announce");
                break;
            default:
                logger.warn("NewFeatures: Activation complete, Unsure what to announce for state: {}", accountType.toString());
        }
    }

    /**
     * Each call opens a new subscription, so calling start twice can announce twice.
     */
    public void start() {
        logger.debug("NewFeatures: starting up annoucement");
        // Unsettled states are skipped, and take(1) keeps only the first settled one. For example,
        // a first settled state of PRO with the connection source disabled maps to
        // PREMIUM_FEATURES_SETUP_NEEDED and is announced. FREE maps to BASIC_FEATURES. Any other
        // type maps to null and is dropped by the non-null filter, so the stream completes without
        // an announcement.
        NewFeaturesAnnouncer self = this;
        // Takes the first settled provisioning state and announces the matching new features
        activationProvider.observeState()
                          .subscribeOn(subscribeScheduler)
                          .observeOn(observeScheduler)
                          .filter(ProvisioningUtils::isSettled)
                          .take(1)
                          .map(ProvisioningState::getCurrentPremiumState)
                          .map(mapper::mapPremiumState)
                          .filter(o -> ObjectUtils.anyNotNull(o))
                          .subscribe(type -> self.showNewFeatures(type));

    }
}
