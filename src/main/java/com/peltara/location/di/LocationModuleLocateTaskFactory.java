/*
 * Dagger factory for the "locate" CommandWithBuilder. Each get() fetches a requester and a
 * permission checker and passes them to LocationModule.provideLocateTask.
 */
package com.peltara.location.di;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.plugin.location.internal.LocationRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModuleLocateTaskFactory implements Factory<CommandWithBuilder> {
  private final LocationModule module;

  /**
   * utilProvider supplies the LocationRequester and contextProvider supplies the
   * PermissionChecker.
   */
  private final Provider<LocationRequester> utilProvider;

  private final Provider<PermissionChecker> contextProvider;

  public LocationModuleLocateTaskFactory(LocationModule module,
      Provider<LocationRequester> utilProvider, Provider<PermissionChecker> contextProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandWithBuilder get() {
    // Every call builds a new Command and LocationCommandBuilder through the module, so no two
    // calls share a result.
    return proxyProvideLocateTask(module, utilProvider.get(), contextProvider.get());
  }

  public static LocationModuleLocateTaskFactory create(LocationModule module,
      Provider<LocationRequester> utilProvider, Provider<PermissionChecker> contextProvider) {
    return new LocationModuleLocateTaskFactory(module, utilProvider, contextProvider);
  }

  public static CommandWithBuilder proxyProvideLocateTask(LocationModule instance,
      LocationRequester requester, PermissionChecker permissionChecker) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLocateTask(requester, permissionChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
