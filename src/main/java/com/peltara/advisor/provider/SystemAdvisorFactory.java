/*
 * Dagger factory that returns a new SystemAdvisor on every get() call, built from root detection
 * settings and a group membership supplied by two providers. create is a static equivalent of the
 * constructor.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.rootdetection.feature.RootDetectionSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemAdvisorFactory implements Factory<SystemAdvisor> {
  private final Provider<RootDetectionSettings> rootDetectionSettingsProvider;

  private final Provider<GroupMembership> userStateProvider;

  public SystemAdvisorFactory(Provider<RootDetectionSettings> rootDetectionSettingsProvider,
      Provider<GroupMembership> userStateProvider) {
    this.rootDetectionSettingsProvider = rootDetectionSettingsProvider;
    this.userStateProvider = userStateProvider;
  }

  public static SystemAdvisorFactory create(
      Provider<RootDetectionSettings> rootDetectionSettingsProvider,
      Provider<GroupMembership> userStateProvider) {
    return new SystemAdvisorFactory(rootDetectionSettingsProvider, userStateProvider);
  }

  @Override
  public SystemAdvisor get() {
    // Both providers are resolved at each call, so each advisor gets the instances current at
    // build time.
    return new SystemAdvisor(rootDetectionSettingsProvider.get(), userStateProvider.get());
  }
}
