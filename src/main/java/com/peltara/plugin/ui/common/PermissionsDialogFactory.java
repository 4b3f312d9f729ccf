/*
 * Supplies an ApplicationOnCreateListener for Dagger. On every get() it fetches a PermissionState
 * from the injected provider, lets UiModule.permissionsDialog see it and returns that
 * PermissionState, which must therefore be an ApplicationOnCreateListener.
 */
package com.peltara.plugin.ui.common;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.common.permissions.PermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link ApplicationOnCreateListener} bound through {@link UiModule}.
 */
public final class PermissionsDialogFactory implements Factory<ApplicationOnCreateListener> {

  private final UiModule module;
  private final Provider<PermissionState> provider;

  public PermissionsDialogFactory(UiModule module, Provider<PermissionState> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Nothing is cached here, so each get() asks the provider again.
    return providePermissionsDialog(module, provider.get());
  }

  public static PermissionsDialogFactory create(UiModule module,
      Provider<PermissionState> provider) {
    return new PermissionsDialogFactory(module, provider);
  }

  public static ApplicationOnCreateListener providePermissionsDialog(UiModule instance,
      PermissionState permissionState) {
    // The module's return value is ignored. Because this call comes first, a null state is passed
    // to the module before checkNotNull throws.
    instance.permissionsDialog(permissionState);
    // the given instance itself is what gets provided
    Preconditions.checkNotNull(permissionState,
        "Cannot return null from a non-@Nullable @Provides method");
    return permissionState;
  }
}
