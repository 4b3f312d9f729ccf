package com.peltara.settings.toggle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import d.c.e_2;
import g.a.a_2;

/**
 * Every get() builds a new AdminToggle from the current values of both providers.
 */
public final class AdminToggleFactory implements e_2<AdminToggle> {
  private final a_2<GroupMembership> featureGateProvider;

  private final a_2<ProbingSettingsStore> storeProvider;

  /**
   * Only stores the providers; nothing is read from them until get().
   */
  public AdminToggleFactory(a_2<GroupMembership> featureGateProvider,
      a_2<ProbingSettingsStore> storeProvider) {
    this.featureGateProvider = featureGateProvider;
    this.storeProvider = storeProvider;
  }

  public static AdminToggleFactory create(a_2<GroupMembership> featureGateProvider,
      a_2<ProbingSettingsStore> storeProvider) {
    return new AdminToggleFactory(featureGateProvider, storeProvider);
  }

  @Override
  public AdminToggle get() {
    // Argument order must match the AdminToggle constructor: membership first, then store.
    return new AdminToggle(featureGateProvider.get(), storeProvider.get());
  }
}
