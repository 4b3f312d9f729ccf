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
   * utilProvider yields the SdkVersion, deviceInfoProvider the DeviceOwnerChecker and
   * taskSchedulerProvider the GroupMembership.
   */
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<SdkVersion> utilProvider;
  private final Provider<DeviceOwnerChecker> deviceInfoProvider;
  private final Provider<GroupMembership> taskSchedulerProvider;

  public PackageInfoFactory(Provider<PackageManager> packageManagerProvider,
                            Provider<SdkVersion> utilProvider,
                            Provider<DeviceOwnerChecker> deviceInfoProvider,
                            Provider<GroupMembership> taskSchedulerProvider) {

    this.packageManagerProvider = packageManagerProvider;
    this.utilProvider = utilProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  /**
   * Returns a new checker on every call. The four arguments all have different types, so any
   * reordering fails to compile instead of miswiring.
   */
  @Override
  public AutoResetPermissionsChecker get() {
    return new AutoResetPermissionsChecker(packageManagerProvider.get(),
        utilProvider.get(),
        deviceInfoProvider.get(),
        taskSchedulerProvider.get());
  }

  public static PackageInfoFactory create(Provider<PackageManager> packageManagerProvider,
                                          Provider<SdkVersion> utilProvider,
                                          Provider<DeviceOwnerChecker> deviceInfoProvider,
                                          Provider<GroupMembership> taskSchedulerProvider) {
    return new PackageInfoFactory(packageManagerProvider, utilProvider, deviceInfoProvider, taskSchedulerProvider);
  }
}
