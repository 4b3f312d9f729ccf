/*
 * Dagger factory that creates a new FileSecurityAdvisor on every get() call. It pulls a protection
 * config store, a group membership and a permission checker from three separate providers. create
 * is a static equivalent of the constructor.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileSecurityAdvisorFactory implements Factory<FileSecurityAdvisor> {
  private final Provider<ProtectionConfigStore> securityStateProvider;

  private final Provider<GroupMembership> userStateProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public FileSecurityAdvisorFactory(
      Provider<ProtectionConfigStore> securityStateProvider,
      Provider<GroupMembership> userStateProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.securityStateProvider = securityStateProvider;
    this.userStateProvider = userStateProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static FileSecurityAdvisorFactory create(
      Provider<ProtectionConfigStore> securityStateProvider,
      Provider<GroupMembership> userStateProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new FileSecurityAdvisorFactory(securityStateProvider, userStateProvider, permissionCheckerProvider);
  }

  @Override
  public FileSecurityAdvisor get() {
    // The arguments follow the constructor's parameter order: config store, then membership, then
    // permission checker. Swapping the two differently typed arguments would not compile, but
    // providers are still resolved afresh on every call.
    return new FileSecurityAdvisor(securityStateProvider.get(), userStateProvider.get(), permissionCheckerProvider.get());
  }
}
