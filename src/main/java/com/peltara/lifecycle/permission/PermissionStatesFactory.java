/*
 * Supplies the PermissionState PublishSubject created by PermissionModule and rejects a null
 * result.
 */
package com.peltara.lifecycle.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionStatesFactory implements Factory<rx.subjects.PublishSubject<PermissionState>> {
  private final PermissionModule module;

  public PermissionStatesFactory(PermissionModule module) {
    this.module = module;
  }

  public static PermissionStatesFactory create(PermissionModule module) {
    return new PermissionStatesFactory(module);
  }

  public static rx.subjects.PublishSubject<PermissionState> provide(PermissionModule instance) {
    return Preconditions.checkNotNull(instance.providePermissionStates(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new subject on every call, so two consumers share one stream only if a scoped
   * provider around this factory caches the result.
   */
  @Override public rx.subjects.PublishSubject<PermissionState> get() {
    return provide(module);
  }
}
