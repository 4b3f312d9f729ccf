/*
 * Binds the SharedPreferencesPermissionStore as the ExternalStoragePermissionStore interface
 * through PermissionModule.asPermissionStore, which returns the store unchanged.
 */
package com.peltara.lifecycle.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionTrackerFactory implements Factory<ExternalStoragePermissionStore> {
  private final PermissionModule module;

  private final Provider<SharedPreferencesPermissionStore> store;

  public PermissionTrackerFactory(PermissionModule module, Provider<SharedPreferencesPermissionStore> store) {
    this.module = module;
    this.store = store;
  }

  public static PermissionTrackerFactory create(PermissionModule module, Provider<SharedPreferencesPermissionStore> store) {
    return new PermissionTrackerFactory(module, store);
  }

  public static ExternalStoragePermissionStore provide(PermissionModule instance, SharedPreferencesPermissionStore store) {
    // asPermissionStore only retypes its argument, so this check throws NullPointerException only
    // when the store provider returned null.
    return Preconditions.checkNotNull(instance.asPermissionStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ExternalStoragePermissionStore get() {
    return provide(module, store.get());
  }
}
