/*
 * Dagger factory that builds a new AppSecurityAdvisor on every get() call, passing one protection
 * config store and one group membership taken from its two providers. create is a static shortcut
 * for the constructor.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSecurityAdvisorFactory implements Factory<AppSecurityAdvisor> {
  private final Provider<ProtectionConfigStore> securityStateProvider;

  private final Provider<GroupMembership> userStateProvider;

  public AppSecurityAdvisorFactory(
      Provider<ProtectionConfigStore> securityStateProvider,
      Provider<GroupMembership> userStateProvider) {
    this.securityStateProvider = securityStateProvider;
    this.userStateProvider = userStateProvider;
  }

  public static AppSecurityAdvisorFactory create(
      Provider<ProtectionConfigStore> securityStateProvider,
      Provider<GroupMembership> userStateProvider) {
    return new AppSecurityAdvisorFactory(securityStateProvider, userStateProvider);
  }

  @Override
  public AppSecurityAdvisor get() {
    // Both providers are resolved here, on each get(), not when the factory is built. Each advisor
    // therefore receives whatever instances the providers return at that moment.
    return new AppSecurityAdvisor(securityStateProvider.get(), userStateProvider.get());
  }
}
