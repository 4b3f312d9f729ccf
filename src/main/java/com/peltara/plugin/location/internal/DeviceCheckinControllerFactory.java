package com.peltara.plugin.location.internal;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.inject.PermissionRecord;
import com.squareup.wire.Message;

import k.f_2;
import k.w.b_2;

/**
 * Builds a new DeviceCheckinController per get(); no instance is cached.
 */
public final class DeviceCheckinControllerFactory implements d.c.e_2<DeviceCheckinController> {
  private final g.a.a_2<LocationRequester> locationRecorderProvider;

  private final g.a.a_2<ShutdownMonitor> lifecycleProvider;

  private final g.a.a_2<b_2<Message>> messageSinkProvider;

  private final g.a.a_2<f_2<PermissionRecord>> permissionChangeProvider;

  private final g.a.a_2<CellInfoCollector> cellIdSourceProvider;

  private final g.a.a_2<f_2<Void>> triggerProvider;

  private final g.a.a_2<PermissionChecker> permissionCheckerProvider;

  private final g.a.a_2<GroupMembership> schedulerProvider;

  /**
   * Providers are stored as given, and each is read only when get() runs.
   */
  public DeviceCheckinControllerFactory(g.a.a_2<LocationRequester> locationRecorderProvider,
      g.a.a_2<ShutdownMonitor> lifecycleProvider,
      g.a.a_2<b_2<Message>> messageSinkProvider,
      g.a.a_2<f_2<PermissionRecord>> permissionChangeProvider,
      g.a.a_2<CellInfoCollector> cellIdSourceProvider,
      g.a.a_2<f_2<Void>> triggerProvider,
      g.a.a_2<PermissionChecker> permissionCheckerProvider,
      g.a.a_2<GroupMembership> schedulerProvider) {
    this.locationRecorderProvider = locationRecorderProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.messageSinkProvider = messageSinkProvider;
    this.permissionChangeProvider = permissionChangeProvider;
    this.cellIdSourceProvider = cellIdSourceProvider;
    this.triggerProvider = triggerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DeviceCheckinControllerFactory create(
      g.a.a_2<LocationRequester> locationRecorderProvider,
      g.a.a_2<ShutdownMonitor> lifecycleProvider,
      g.a.a_2<b_2<Message>> messageSinkProvider,
      g.a.a_2<f_2<PermissionRecord>> permissionChangeProvider,
      g.a.a_2<CellInfoCollector> cellIdSourceProvider,
      g.a.a_2<f_2<Void>> triggerProvider,
      g.a.a_2<PermissionChecker> permissionCheckerProvider,
      g.a.a_2<GroupMembership> schedulerProvider) {
    return new DeviceCheckinControllerFactory(
        locationRecorderProvider,
        lifecycleProvider,
        messageSinkProvider,
        permissionChangeProvider,
        cellIdSourceProvider,
        triggerProvider,
        permissionCheckerProvider,
        schedulerProvider);
  }

  @Override
  public DeviceCheckinController get() {
    // Arguments are positional and must follow the constructor, not the field order. The
    // constructor takes the cell info collector before the trigger stream. The two stream
    // providers differ in element type, so a swap between them would not compile.
    return new DeviceCheckinController(
        locationRecorderProvider.get(),
        lifecycleProvider.get(),
        messageSinkProvider.get(),
        permissionChangeProvider.get(),
        cellIdSourceProvider.get(),
        triggerProvider.get(),
        permissionCheckerProvider.get(),
        schedulerProvider.get());
  }
}
