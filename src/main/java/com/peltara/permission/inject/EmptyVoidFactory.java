package com.peltara.permission.inject;

import d.c.e_2;
import d.c.i_2;

import k.f_2;

/**
 * Has no state, so one shared instance serves every create(). get() delegates to the static
 * PermissionModule.provideEmpty.
 */
public final class EmptyVoidFactory implements e_2<f_2<Void>> {
  private static final EmptyVoidFactory INSTANCE = new EmptyVoidFactory();

  public static EmptyVoidFactory create() {
    return INSTANCE;
  }

  public static f_2<Void> provideEmpty() {
    return i_2.a(PermissionModule.provideEmpty(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<Void> get() {
    return provideEmpty();
  }
}
