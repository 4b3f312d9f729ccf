/*
 * Holds an entitlement's account record and feature list, with equality, hashing and toString over
 * both, and either may be null. The nested builder stores whatever it is given, and its build()
 * always succeeds. It creates AutoValue_EntitlementState_Impl even when no setter was called.
 */
package com.peltara.entitlement.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValue_EntitlementState extends EntitlementState {

  AutoValue_EntitlementState(AccountState accountState, List<String> features) {

    this.accountState = accountState;
    // The list reference is stored as given, so later changes the caller makes to that list show
    // through features().
    this.features = features;
  }

  private final AccountState accountState;

  @SerializedName("accountState")
  @Override
  public AccountState accountState() {
      return accountState;
  }

  private final List<String> features;

  @SerializedName("features")
  @Override
  public List<String> features() {
      return features;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EntitlementState implementation and compares the lists with List.equals, element
    // by element in order.
    if (o instanceof EntitlementState) {
      EntitlementState that = (EntitlementState) o;
      return ((this.accountState == null) ? (that.accountState() == null) : this.accountState.equals(that.accountState()))
          && ((this.features == null) ? (that.features() == null) : this.features.equals(that.features()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Same multiply-by-1000003 and XOR scheme as AccountState, with 0 for a null field.
    h$ ^= (accountState == null) ? 0 : this.accountState.hashCode();
    h$ *= 1000003;
    h$ ^= (features == null) ? 0 : this.features.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "EntitlementState{"
        + "accountState=" + accountState
        + ", features=" + features
        + "}";
  }

  static class AutoValueEntitlementStateBuilder extends EntitlementState.EntitlementStateBuilder {
    private AccountState accountState;
    private List<String> features;

    @Override
    public EntitlementState.EntitlementStateBuilder setAccountState(AccountState nullableAccountState) {
      this.accountState = nullableAccountState;
      return this;
    }

    @Override
    public EntitlementState.EntitlementStateBuilder setFeatures(List<String> nullableFeatures) {
      this.features = nullableFeatures;
      return this;
    }

    @Override
    public EntitlementState build() {
      return new AutoValue_EntitlementState_Impl(
          this.accountState,
          this.features);
    }

  }

}
