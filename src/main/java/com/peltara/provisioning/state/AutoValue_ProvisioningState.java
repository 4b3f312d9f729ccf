/*
 * Immutable record of provisioning state: the current premium account type, an optional desired
 * one, and a transition state. Current state and transition state are required. The builder's
 * setters reject null for them, and build reports any that were never set; the desired state may
 * stay null. The constructor does no checks of its own, so these rules hold for instances made
 * through the builder. equals and hashCode compare all three values and dereference the required
 * ones directly.
 */
package com.peltara.provisioning.state;

import com.peltara.account.features.AccountSettings;

final class AutoValue_ProvisioningState extends ProvisioningState {

  /**
   * Required; it is never null when the instance comes from the builder.
   */
  private final AccountSettings.AccountType currentPremiumState;

  /**
   * Optional; it is null when no desired state was set on the builder.
   */
  private final AccountSettings.AccountType desiredPremiumState;

  private final TransitionState transitionState;

  @Override
  public AccountSettings.AccountType getCurrentPremiumState() {
    return currentPremiumState;
  }

  @Override
  public AccountSettings.AccountType getDesiredPremiumState() {
    return desiredPremiumState;
  }

  @Override
  public TransitionState getTransitionState() {
    return transitionState;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProvisioningState) {
      ProvisioningState that = (ProvisioningState) o;
      // currentPremiumState and transitionState are dereferenced without null checks because the
      // builder enforces them. Only desiredPremiumState gets the null-aware comparison.
      return (this.currentPremiumState.equals(that.getCurrentPremiumState()))
           && ((this.desiredPremiumState == null) ? (that.getDesiredPremiumState() == null) : this.desiredPremiumState.equals(that.getDesiredPremiumState()))
           && (this.transitionState.equals(that.getTransitionState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each of the three fields in declaration order, with a null
    // desired state adding 0.
    int h = 1;
    h *= 1000003;
    h ^= this.currentPremiumState.hashCode();
    h *= 1000003;
    h ^= (this.desiredPremiumState == null) ? 0 : this.desiredPremiumState.hashCode();
    h *= 1000003;
    h ^= this.transitionState.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ProvisioningState{"
        + "currentPremiumState=" + currentPremiumState + ", "
        + "desiredPremiumState=" + desiredPremiumState + ", "
        + "transitionState=" + transitionState
        + "}";
  }

  /**
   * Does no validation itself; the null checks live in the builder's setters and build.
   */
  AutoValue_ProvisioningState(
      AccountSettings.AccountType currentPremiumState,
      AccountSettings.AccountType desiredPremiumState,
      TransitionState transitionState) {
    this.currentPremiumState = currentPremiumState;
    this.desiredPremiumState = desiredPremiumState;
    this.transitionState = transitionState;
  }

  static final class ProvisioningStateValueBuilder extends ProvisioningState.ProvisioningStateBuilder {
    private AccountSettings.AccountType currentPremiumState;
    private AccountSettings.AccountType desiredPremiumState;
    private TransitionState transitionState;
    ProvisioningStateValueBuilder() {
    }
    @Override
    public ProvisioningState.ProvisioningStateBuilder setCurrentPremiumState(AccountSettings.AccountType currentPremiumState) {
      // Fails at once on null, so the error points at the offending call rather than at build.
      if (currentPremiumState == null) {
        throw new NullPointerException("Null currentPremiumState");
      }
      this.currentPremiumState = currentPremiumState;
      return this;
    }
    @Override
    public ProvisioningState.ProvisioningStateBuilder setDesiredPremiumState(AccountSettings.AccountType desiredPremiumState) {
      this.desiredPremiumState = desiredPremiumState;
      return this;
    }
    @Override
    public ProvisioningState.ProvisioningStateBuilder setTransitionState(TransitionState transitionState) {
      if (transitionState == null) {
        throw new NullPointerException("Null transitionState");
      }
      this.transitionState = transitionState;
      return this;
    }
    @Override
    public ProvisioningState build() {
      // Lists every unset required property in one message. A builder where only
      // setDesiredPremiumState was called fails with "Missing required properties:
      // currentPremiumState transitionState".
      String missing = "";
      if (this.currentPremiumState == null) {
        missing += " currentPremiumState";
      }
      if (this.transitionState == null) {
        missing += " transitionState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProvisioningState(
          this.currentPremiumState,
          this.desiredPremiumState,
          this.transitionState);
    }
  }

}
