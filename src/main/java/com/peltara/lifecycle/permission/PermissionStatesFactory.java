package com.peltara.lifecycle.permission;

import d.c.Factory;
import d.c.Preconditions;

public final class PermissionStatesFactory implements Factory<k.w.b_2<PermissionState>> {
  private final PermissionModule module;

  public PermissionStatesFactory(PermissionModule module) {
    this.module = module;
  }

  public static PermissionStatesFactory create(PermissionModule module) {
    return new PermissionStatesFactory(module);
  }

  public static k.w.b_2<PermissionState> provide(PermissionModule instance) {
    return Preconditions.checkNotNull(instance.providePermissionStates(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing here caches the result; every get() calls the module again.
   */
  @Override public k.w.b_2<PermissionState> get() {
    return provide(module);
  }
}
