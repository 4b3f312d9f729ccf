/*
 * Dagger factory that creates a new SafeWifiAdvisor on every get() from a probing settings store
 * and a group membership drawn from two providers. create mirrors the constructor.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafeWifiAdvisorFactory implements Factory<SafeWifiAdvisor> {
  private final Provider<ProbingSettingsStore> settingsStoreProvider;

  private final Provider<GroupMembership> userStateProvider;

  public SafeWifiAdvisorFactory(Provider<ProbingSettingsStore> settingsStoreProvider,
      Provider<GroupMembership> userStateProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.userStateProvider = userStateProvider;
  }

  public static SafeWifiAdvisorFactory create(
      Provider<ProbingSettingsStore> settingsStoreProvider,
      Provider<GroupMembership> userStateProvider) {
    return new SafeWifiAdvisorFactory(settingsStoreProvider, userStateProvider);
  }

  @Override
  public SafeWifiAdvisor get() {
    // Providers are resolved per call, so every advisor receives whatever instances the providers
    // hand out at build time.
    return new SafeWifiAdvisor(settingsStoreProvider.get(), userStateProvider.get());
  }
}
