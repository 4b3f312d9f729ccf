/*
 * Dagger factory for AdminToggle: the constructor only stores the two providers, and each get()
 * resolves both and builds a new toggle.
 */
package com.peltara.settings.toggle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdminToggleFactory implements Factory<AdminToggle> {
  private final Provider<GroupMembership> featureGateProvider;

  private final Provider<ProbingSettingsStore> storeProvider;

  public AdminToggleFactory(Provider<GroupMembership> featureGateProvider,
      Provider<ProbingSettingsStore> storeProvider) {
    this.featureGateProvider = featureGateProvider;
    this.storeProvider = storeProvider;
  }

  public static AdminToggleFactory create(Provider<GroupMembership> featureGateProvider,
      Provider<ProbingSettingsStore> storeProvider) {
    return new AdminToggleFactory(featureGateProvider, storeProvider);
  }

  @Override
  public AdminToggle get() {
    // A new toggle is made on every call; whether toggles share one gate and one store depends on
    // how the two providers are scoped.
    return new AdminToggle(featureGateProvider.get(), storeProvider.get());
  }
}
