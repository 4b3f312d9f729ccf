package com.peltara.plugin.location.internal;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.inject.PermissionRecord;
import com.squareup.wire.Message;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Builds a new DeviceCheckinController per get(); no instance is cached.
 */
public final class DeviceCheckinControllerFactory implements dagger.internal.Factory<DeviceCheckinController> {
  private final javax.inject.Provider<LocationRequester> locationRecorderProvider;

  private final javax.inject.Provider<ShutdownMonitor> lifecycleProvider;

  private final javax.inject.Provider<PublishSubject<Message>> messageSinkProvider;

  private final javax.inject.Provider<Observable<PermissionRecord>> permissionChangeProvider;

  private final javax.inject.Provider<CellInfoCollector> cellIdSourceProvider;

  private final javax.inject.Provider<Observable<Void>> triggerProvider;

  private final javax.inject.Provider<PermissionChecker> permissionCheckerProvider;

  private final javax.inject.Provider<GroupMembership> schedulerProvider;

  /**
   * Providers are stored as given, and each is read only when get() runs.
   */
  public DeviceCheckinControllerFactory(javax.inject.Provider<LocationRequester> locationRecorderProvider,
      javax.inject.Provider<ShutdownMonitor> lifecycleProvider,
      javax.inject.Provider<PublishSubject<Message>> messageSinkProvider,
      javax.inject.Provider<Observable<PermissionRecord>> permissionChangeProvider,
      javax.inject.Provider<CellInfoCollector> cellIdSourceProvider,
      javax.inject.Provider<Observable<Void>> triggerProvider,
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider,
      javax.inject.Provider<GroupMembership> schedulerProvider) {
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
      javax.inject.Provider<LocationRequester> locationRecorderProvider,
      javax.inject.Provider<ShutdownMonitor> lifecycleProvider,
      javax.inject.Provider<PublishSubject<Message>> messageSinkProvider,
      javax.inject.Provider<Observable<PermissionRecord>> permissionChangeProvider,
      javax.inject.Provider<CellInfoCollector> cellIdSourceProvider,
      javax.inject.Provider<Observable<Void>> triggerProvider,
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider,
      javax.inject.Provider<GroupMembership> schedulerProvider) {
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
