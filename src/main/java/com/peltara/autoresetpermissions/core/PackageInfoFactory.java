package com.peltara.autoresetpermissions.core;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.DeviceOwnerChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;

import d.c.e_2;

import g.a.a_2;

/**
 * A factory for creating AutoResetPermissionsChecker objects.
 */
public final class PackageInfoFactory implements e_2<AutoResetPermissionsChecker> {
  /**
   * utilProvider yields the SdkVersion, deviceInfoProvider the DeviceOwnerChecker and
   * taskSchedulerProvider the GroupMembership.
   */
  private final a_2<PackageManager> packageManagerProvider;
  private final a_2<SdkVersion> utilProvider;
  private final a_2<DeviceOwnerChecker> deviceInfoProvider;
  private final a_2<GroupMembership> taskSchedulerProvider;

  public PackageInfoFactory(a_2<PackageManager> packageManagerProvider,
                            a_2<SdkVersion> utilProvider,
                            a_2<DeviceOwnerChecker> deviceInfoProvider,
                            a_2<GroupMembership> taskSchedulerProvider) {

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

  public static PackageInfoFactory create(a_2<PackageManager> packageManagerProvider,
                                          a_2<SdkVersion> utilProvider,
                                          a_2<DeviceOwnerChecker> deviceInfoProvider,
                                          a_2<GroupMembership> taskSchedulerProvider) {
    return new PackageInfoFactory(packageManagerProvider, utilProvider, deviceInfoProvider, taskSchedulerProvider);
  }
}
