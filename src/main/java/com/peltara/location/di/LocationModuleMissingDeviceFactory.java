/*
 * Dagger factory for the "missing_device" CommandWithBuilder. It is built from a requester and a
 * permission checker via LocationModule.provideMissingDeviceTask.
 */
package com.peltara.location.di;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.plugin.location.internal.LocationRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModuleMissingDeviceFactory implements Factory<CommandWithBuilder> {
  private final LocationModule module;

  /**
   * Supplies the LocationRequester; contextProvider below supplies the PermissionChecker.
   */
  private final Provider<LocationRequester> utilProvider;

  private final Provider<PermissionChecker> contextProvider;

  public LocationModuleMissingDeviceFactory(LocationModule module,
      Provider<LocationRequester> utilProvider, Provider<PermissionChecker> contextProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandWithBuilder get() {
    // Passes the requester first and then the permission checker, matching the module method's
    // order. Each call yields a new command and builder.
    return proxyProvideMissingDeviceTask(module, utilProvider.get(), contextProvider.get());
  }

  public static LocationModuleMissingDeviceFactory create(LocationModule module,
      Provider<LocationRequester> utilProvider, Provider<PermissionChecker> contextProvider) {
    return new LocationModuleMissingDeviceFactory(module, utilProvider, contextProvider);
  }

  public static CommandWithBuilder proxyProvideMissingDeviceTask(LocationModule instance,
      LocationRequester requester, PermissionChecker permissionChecker) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMissingDeviceTask(requester, permissionChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
