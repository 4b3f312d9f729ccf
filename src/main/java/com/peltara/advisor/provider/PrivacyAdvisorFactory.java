/*
 * Dagger factory that constructs a new PrivacyAdvisor on every get() call from a privacy settings
 * source and a group membership supplied by providers. create is a static form of the constructor.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyAdvisorFactory implements Factory<PrivacyAdvisor> {
  private final Provider<PrivacyAdvisorSettingsSource> settingsSourceProvider;

  private final Provider<GroupMembership> userStateProvider;

  public PrivacyAdvisorFactory(Provider<PrivacyAdvisorSettingsSource> settingsSourceProvider,
      Provider<GroupMembership> userStateProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
    this.userStateProvider = userStateProvider;
  }

  public static PrivacyAdvisorFactory create(
      Provider<PrivacyAdvisorSettingsSource> settingsSourceProvider,
      Provider<GroupMembership> userStateProvider) {
    return new PrivacyAdvisorFactory(settingsSourceProvider, userStateProvider);
  }

  @Override
  public PrivacyAdvisor get() {
    // Both providers are queried on each call, so dependencies are fetched when an advisor is
    // built, not when the factory is created.
    return new PrivacyAdvisor(settingsSourceProvider.get(), userStateProvider.get());
  }
}
