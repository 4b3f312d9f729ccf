/*
 * Produces AutoResetPermissionsChecker instances for a Dagger graph. Each get() call resolves a
 * PackageManager, an SdkVersion, a DeviceOwnerChecker and a GroupMembership from four providers
 * and passes them to the checker's constructor in that order. Nothing is cached, so each call
 * yields a fresh checker. The static create method mirrors the constructor.
 */
package com.peltara.autoresetpermissions.core;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.DeviceOwnerChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating AutoResetPermissionsChecker objects.
 */
public final class PackageInfoFactory implements Factory<AutoResetPermissionsChecker> {
  /**
   * sdkVersionProvider yields the SdkVersion, deviceInfoProvider the DeviceOwnerChecker and
   * groupMembershipProvider the GroupMembership.
   */
  private final Provider<PackageManager> packageManagerProvider;
  /**
   * packageManagerProvider, the first of the four, yields the PackageManager; it is also the first
   * argument handed to the checker.
   */
  private final Provider<SdkVersion> sdkVersionProvider;
  private final Provider<DeviceOwnerChecker> deviceInfoProvider;
  private final Provider<GroupMembership> groupMembershipProvider;

  public PackageInfoFactory(Provider<PackageManager> packageManagerProvider,
                            Provider<SdkVersion> sdkVersionProvider,
                            Provider<DeviceOwnerChecker> deviceInfoProvider,
                            Provider<GroupMembership> groupMembershipProvider) {

    this.packageManagerProvider = packageManagerProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.groupMembershipProvider = groupMembershipProvider;
  }

  @Override
  public AutoResetPermissionsChecker get() {
    // All four providers are queried anew on every call, in field order. Swapping the argument
    // order would not compile, because the four parameter types differ.
    return new AutoResetPermissionsChecker(packageManagerProvider.get(),
        sdkVersionProvider.get(),
        deviceInfoProvider.get(),
        groupMembershipProvider.get());
  }

  public static PackageInfoFactory create(Provider<PackageManager> packageManagerProvider,
                                          Provider<SdkVersion> sdkVersionProvider,
                                          Provider<DeviceOwnerChecker> deviceInfoProvider,
                                          Provider<GroupMembership> groupMembershipProvider) {
    return new PackageInfoFactory(packageManagerProvider, sdkVersionProvider, deviceInfoProvider, groupMembershipProvider);
  }
}
