/*
 * On application start, looks at the first provisioning state published and, if a premium
 * transition is under way, asks the refreshable store to refresh; otherwise it only logs. Later
 * state changes are ignored because the stream is cut to one element.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.account.features.Refreshable;
import com.peltara.provisioning.state.ProvisioningState;
import com.peltara.provisioning.state.ProvisioningStateSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeaturesUpdateScheduler implements ApplicationOnCreateListener {

    private final Logger logger = LoggerFactory.getLogger(FeaturesUpdateScheduler.class);

    private final ProvisioningStateSource featuresRepository;
    private final Refreshable transitionStateStore;

    FeaturesUpdateScheduler(ProvisioningStateSource featuresRepository, Refreshable transitionStateStore) {
        this.featuresRepository = featuresRepository;
        this.transitionStateStore = transitionStateStore;
    }

    @Override
    public void onCreate() {
        // If the source never emits, nothing happens. An error before the first state is logged,
        // not rethrown.
        featuresRepository.observeState()
                .take(1) //take just first element
                .subscribe(this::handleTransitionState, throwable -> logger.error("failed to schedule features update", throwable));
    }

    /**
     * Decides on the transition flag alone, whatever the current or desired account types are.
     */
    private void handleTransitionState(ProvisioningState provisioningState) {
        if (provisioningState.getTransitionState().isInTransition()) {
            transitionStateStore.refresh();
        } else {
            logger.debug("TransitionState is not pending");
        }
    }
}
