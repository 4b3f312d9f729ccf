package com.peltara.provisioning.state;

import rx.Observable;

/**
 * A source of a provisioning state.
 */
public interface ProvisioningStateSource {
    /**
     * Each emitted state can be checked with ProvisioningUtils.isSettled.
     */
    Observable<ProvisioningState> observeState();
}
