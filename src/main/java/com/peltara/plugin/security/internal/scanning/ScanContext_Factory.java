/*
 * Dagger factory that builds a new ScanContext on each get(), pulling each dependency from its own
 * provider at that moment. The five providers are stored as given and passed on in constructor
 * order, and create() is a static shorthand for the constructor. Whether the memberships are
 * shared instances depends on how the providers are scoped, not on this class.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.events3.ProtectionConfigStore;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanContext_Factory implements Factory<ScanContext> {
  private final Provider<ProtectionConfigStore> protectionConfigStoreProvider;

  private final Provider<GroupMembership> firstMembershipProvider;

  private final Provider<GroupMembership> secondMembershipProvider;

  private final Provider<GroupMembership> thirdMembershipProvider;

  private final Provider<GroupMembership> fourthMembershipProvider;

  public ScanContext_Factory(
      Provider<ProtectionConfigStore> protectionConfigStoreProvider,
      Provider<GroupMembership> firstMembershipProvider,
      Provider<GroupMembership> secondMembershipProvider,
      Provider<GroupMembership> thirdMembershipProvider,
      Provider<GroupMembership> fourthMembershipProvider) {
    this.protectionConfigStoreProvider = protectionConfigStoreProvider;
    this.firstMembershipProvider = firstMembershipProvider;
    this.secondMembershipProvider = secondMembershipProvider;
    this.thirdMembershipProvider = thirdMembershipProvider;
    this.fourthMembershipProvider = fourthMembershipProvider;
  }

  @Override
  public ScanContext get() {
    // Argument order must match ScanContext's constructor: config store first, then the first
    // through fourth memberships. All four memberships share the GroupMembership type, so swapping
    // two would still compile but would change what each query checks.
    return new ScanContext(
        protectionConfigStoreProvider.get(),
        firstMembershipProvider.get(),
        secondMembershipProvider.get(),
        thirdMembershipProvider.get(),
        fourthMembershipProvider.get());
  }

  public static ScanContext_Factory create(
      Provider<ProtectionConfigStore> protectionConfigStoreProvider,
      Provider<GroupMembership> firstMembershipProvider,
      Provider<GroupMembership> secondMembershipProvider,
      Provider<GroupMembership> thirdMembershipProvider,
      Provider<GroupMembership> fourthMembershipProvider) {
    return new ScanContext_Factory(
        protectionConfigStoreProvider,
        firstMembershipProvider,
        secondMembershipProvider,
        thirdMembershipProvider,
        fourthMembershipProvider);
  }
}
