/*
 * Dagger factory exposing a PermissionTracker as an ApplicationOnCreateListener: get fetches the
 * tracker from its provider, and provideScanner hands it to the module, checks it for null and
 * returns it under the listener type.
 */
package com.peltara.app.core;

import com.peltara.permission.PermissionTracker;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScannerFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final AnalyticsModule module;
  private final Provider<PermissionTracker> sourceProvider;

  public ScannerFactory(AnalyticsModule module, Provider<PermissionTracker> sourceProvider)
  {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ScannerFactory create(AnalyticsModule module, Provider<PermissionTracker> sourceProvider)
  {
    return new ScannerFactory(module, sourceProvider);
  }

  public static ApplicationOnCreateListener provideScanner(AnalyticsModule module, PermissionTracker permissionTracker)
  {
    // The module's result is ignored; the argument is called with null before the check below can
    // reject it.
    module.bindUsageTracker(permissionTracker);
    Preconditions.checkNotNull(permissionTracker, "Cannot return null from a non-@Nullable @Provides method");
    // Needs the tracker object to implement ApplicationOnCreateListener, otherwise
    // ClassCastException is thrown here.
    return (ApplicationOnCreateListener)permissionTracker;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    return provideScanner(this.module, this.sourceProvider.get());
  }
}
