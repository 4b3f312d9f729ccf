/*
 * Dagger factory for UserToggle: the constructor only stores the two providers, and each get()
 * resolves both and builds a new toggle.
 */
package com.peltara.settings.toggle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserToggleFactory implements Factory<UserToggle> {
  private final Provider<GroupMembership> featureGateProvider;

  private final Provider<ProbingSettingsStore> storeProvider;

  public UserToggleFactory(Provider<GroupMembership> featureGateProvider,
      Provider<ProbingSettingsStore> storeProvider) {
    this.featureGateProvider = featureGateProvider;
    this.storeProvider = storeProvider;
  }

  public static UserToggleFactory create(Provider<GroupMembership> featureGateProvider,
      Provider<ProbingSettingsStore> storeProvider) {
    return new UserToggleFactory(featureGateProvider, storeProvider);
  }

  @Override
  public UserToggle get() {
    // Arguments follow UserToggle's constructor order, gate first and store second, and a new
    // instance is made on every call.
    return new UserToggle(featureGateProvider.get(), storeProvider.get());
  }
}
