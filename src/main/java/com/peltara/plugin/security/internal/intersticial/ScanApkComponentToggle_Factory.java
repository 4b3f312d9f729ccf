/*
 * Creates ScanApkComponentToggle instances for Dagger from five providers: the protection config
 * store, the application, PackageManager, the membership source and the component-name helper.
 * Each get reads every provider once, in constructor order, and returns a new toggle. create is a
 * static shorthand for the constructor. The toggle's constructor only stores its arguments, so
 * getting one from here changes no component state until observeScanResults is called on it.
 */
package com.peltara.plugin.security.internal.intersticial;

import android.app.Application;
import android.content.pm.PackageManager;

import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanApkComponentToggle_Factory implements Factory<ScanApkComponentToggle> {
  private final Provider<ProtectionConfigStore> scanStatusProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<GroupMembership> scanSettingsProvider;

  private final Provider<ScanApkComponentToggle.ComponentNameProvider> cnpProvider;

  public ScanApkComponentToggle_Factory(
      Provider<ProtectionConfigStore> scanStatusProvider,
      Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GroupMembership> scanSettingsProvider,
      Provider<ScanApkComponentToggle.ComponentNameProvider> cnpProvider) {
    this.scanStatusProvider = scanStatusProvider;
    this.applicationProvider = applicationProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.scanSettingsProvider = scanSettingsProvider;
    this.cnpProvider = cnpProvider;
  }

  @Override
  public ScanApkComponentToggle get() {
    // Providers are read on every call, so whether the returned toggle is shared depends on the
    // surrounding scope, not on this factory. Calling observeScanResults on two toggles would make
    // two subscriptions that write the same component.
    return new ScanApkComponentToggle(
        scanStatusProvider.get(),
        applicationProvider.get(),
        packageManagerProvider.get(),
        scanSettingsProvider.get(),
        cnpProvider.get());
  }

  public static ScanApkComponentToggle_Factory create(
      Provider<ProtectionConfigStore> scanStatusProvider,
      Provider<Application> applicationProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GroupMembership> scanSettingsProvider,
      Provider<ScanApkComponentToggle.ComponentNameProvider> cnpProvider) {
    return new ScanApkComponentToggle_Factory(
        scanStatusProvider,
        applicationProvider,
        packageManagerProvider,
        scanSettingsProvider,
        cnpProvider);
  }
}
