package com.peltara.settings.toggle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import d.c.e_2;
import g.a.a_2;

/**
 * Every get() builds a new UserToggle from the current values of both providers.
 */
public final class UserToggleFactory implements e_2<UserToggle> {
  private final a_2<GroupMembership> featureGateProvider;

  private final a_2<ProbingSettingsStore> storeProvider;

  /**
   * Only stores the providers; nothing is read from them until get().
   */
  public UserToggleFactory(a_2<GroupMembership> featureGateProvider,
      a_2<ProbingSettingsStore> storeProvider) {
    this.featureGateProvider = featureGateProvider;
    this.storeProvider = storeProvider;
  }

  public static UserToggleFactory create(a_2<GroupMembership> featureGateProvider,
      a_2<ProbingSettingsStore> storeProvider) {
    return new UserToggleFactory(featureGateProvider, storeProvider);
  }

  @Override
  public UserToggle get() {
    // Argument order must match the UserToggle constructor: membership first, then store.
    return new UserToggle(featureGateProvider.get(), storeProvider.get());
  }
}
