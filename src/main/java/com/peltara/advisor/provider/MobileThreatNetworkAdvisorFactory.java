/*
 * Dagger factory that returns a new MobileThreatNetworkAdvisor on every get(), built from one
 * protection config store and one group membership taken from its providers. create wraps the
 * constructor.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileThreatNetworkAdvisorFactory implements Factory<MobileThreatNetworkAdvisor> {
  private final Provider<ProtectionConfigStore> securityStateProvider;

  private final Provider<GroupMembership> userStateProvider;

  public MobileThreatNetworkAdvisorFactory(Provider<ProtectionConfigStore> securityStateProvider,
      Provider<GroupMembership> userStateProvider) {
    this.securityStateProvider = securityStateProvider;
    this.userStateProvider = userStateProvider;
  }

  public static MobileThreatNetworkAdvisorFactory create(
      Provider<ProtectionConfigStore> securityStateProvider,
      Provider<GroupMembership> userStateProvider) {
    return new MobileThreatNetworkAdvisorFactory(securityStateProvider, userStateProvider);
  }

  @Override
  public MobileThreatNetworkAdvisor get() {
    // Providers are resolved lazily here rather than at construction, so every advisor gets the
    // instances the providers supply at call time.
    return new MobileThreatNetworkAdvisor(securityStateProvider.get(), userStateProvider.get());
  }
}
