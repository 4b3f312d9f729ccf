/*
 * Abstract value type for provisioning state, marked for AutoValue, with a nested abstract
 * builder. builder() returns the concrete builder from AutoValue_ProvisioningState. Its build
 * requires that the current premium state and the transition state be set. Callers read the three
 * values through the abstract getters.
 */
package com.peltara.provisioning.state;

import com.google.auto.value.AutoValue;

import com.peltara.account.features.AccountSettings;

@AutoValue
public abstract class ProvisioningState {

    /**
     * Each call returns a new, empty builder; the setters chain and build comes last.
     */
    public static ProvisioningStateBuilder builder() {
        return new AutoValue_ProvisioningState.ProvisioningStateValueBuilder();
    }

    /**
     * Returns the current premium state
     */
    public abstract AccountSettings.AccountType getCurrentPremiumState();

    /**
     * Returns the desired premium state, if requested
     */
    public abstract AccountSettings.AccountType getDesiredPremiumState();

    /**
     * Returns the transition state.
     */
    public abstract TransitionState getTransitionState();

    @AutoValue.Builder
    public static abstract class ProvisioningStateBuilder {
        public abstract ProvisioningState.ProvisioningStateBuilder setCurrentPremiumState(AccountSettings.AccountType current);
        public abstract ProvisioningState.ProvisioningStateBuilder setDesiredPremiumState(AccountSettings.AccountType desired);
        public abstract ProvisioningState.ProvisioningStateBuilder setTransitionState(TransitionState transitionState);

        public abstract ProvisioningState build();
    }


}
