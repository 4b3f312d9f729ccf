/*
 * Dagger factory that builds SimStateMonitor through its constructor from four providers. It does
 * not resolve them until get() is called. The constructor itself only stores the values, and the
 * permission subscription starts later, in SimStateMonitor.onCreate.
 */
package com.peltara.app.core.device;

import android.app.Application;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.permission.inject.PermissionRecord;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class SimStateMonitorFactory implements Factory<SimStateMonitor> {
  private final Provider<Application> contextProvider;

  /**
   * Provides the stream of permission records that the monitor filters once it is created.
   */
  private final Provider<Observable<PermissionRecord>> permissionGrantsProvider;

  private final Provider<SimChangeDetector> detectorProvider;

  private final Provider<SdkVersion> deviceInfoProvider;

  public SimStateMonitorFactory(
      Provider<Application> contextProvider,
      Provider<Observable<PermissionRecord>> permissionGrantsProvider,
      Provider<SimChangeDetector> detectorProvider,
      Provider<SdkVersion> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.permissionGrantsProvider = permissionGrantsProvider;
    this.detectorProvider = detectorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SimStateMonitor get() {
    // Each call builds a new monitor and takes a value from every provider, in the constructor's
    // order: Application, permission stream, detector, SdkVersion. Swapping the two providers of
    // the same kind would not compile, but the order must still follow the constructor.
    return new SimStateMonitor(
        contextProvider.get(),
        permissionGrantsProvider.get(),
        detectorProvider.get(),
        deviceInfoProvider.get());
  }

  /**
   * This only stores the providers. No provider is called until get() runs.
   */
  public static SimStateMonitorFactory create(
      Provider<Application> contextProvider,
      Provider<Observable<PermissionRecord>> permissionGrantsProvider,
      Provider<SimChangeDetector> detectorProvider,
      Provider<SdkVersion> deviceInfoProvider) {
    return new SimStateMonitorFactory(
        contextProvider, permissionGrantsProvider, detectorProvider, deviceInfoProvider);
  }
}
