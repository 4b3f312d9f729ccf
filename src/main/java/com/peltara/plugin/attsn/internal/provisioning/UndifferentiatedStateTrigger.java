package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.trigger.Trigger;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.provisioning.state.ProvisioningStateSource;

/**
 * Watches for a pending transition where both the current and the desired premium state
 * are UNDIFFERENTIATED and fires the sync trigger when it occurs.
 */
public class UndifferentiatedStateTrigger implements ApplicationOnCreateListener {
    private final ProvisioningStateSource stateSource;
    private final Trigger syncTrigger;

    UndifferentiatedStateTrigger(ProvisioningStateSource stateSource, Trigger syncTrigger) {
        this.stateSource = stateSource;
        this.syncTrigger = syncTrigger;
    }

    @Override
    public void onCreate() {
        // The transition flag alone is not enough: both types must be UNDIFFERENTIATED. A null
        // desired type, as published when a transition clears, never matches.
        stateSource.observeState()
                .filter(state -> state.getTransitionState().isInTransition() &&
                        state.getCurrentPremiumState() == AccountType.UNDIFFERENTIATED &&
                        state.getDesiredPremiumState() == AccountType.UNDIFFERENTIATED)
                .subscribe(pendingUpsell -> syncTrigger.fire());
    }
}
