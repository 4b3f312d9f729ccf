/*
 * Dagger factory that builds an InstalledPermissionGroups from a PackageManager and the
 * PermissionGroupRegistry. Each get() makes a new instance, and each instance keeps its own cached
 * Observable. The package scan is therefore shared only among callers that hold the same instance,
 * and every new instance scans again on first subscription.
 */
package com.peltara.privacy.settings.impl;

import android.content.pm.PackageManager;

import com.peltara.privacy.settings.PermissionGroupRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledPermissionGroups_Factory implements Factory<InstalledPermissionGroups> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PermissionGroupRegistry> registryProvider;

  public InstalledPermissionGroups_Factory(
      Provider<PackageManager> packageManagerProvider,
      Provider<PermissionGroupRegistry> registryProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public InstalledPermissionGroups get() {
    return new InstalledPermissionGroups(packageManagerProvider.get(), registryProvider.get());
  }

  public static InstalledPermissionGroups_Factory create(
      Provider<PackageManager> packageManagerProvider,
      Provider<PermissionGroupRegistry> registryProvider) {
    return new InstalledPermissionGroups_Factory(packageManagerProvider, registryProvider);
  }
}
