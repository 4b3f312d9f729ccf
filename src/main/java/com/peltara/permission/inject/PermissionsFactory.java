package com.peltara.permission.inject;

import g.a.a_2;

import d.c.e_2;
import d.c.i_2;

import k.f_2;
import k.w.b_2;

/**
 * Returns the record subject from subjectProvider unchanged, under the f_2 type. Readers see the
 * same object PermissionHandler writes into only if both resolve one instance.
 */
public final class PermissionsFactory implements e_2<f_2<PermissionRecord>> {
  private final PermissionModule module;

  private final a_2<b_2<PermissionRecord>> subjectProvider;

  public PermissionsFactory(PermissionModule module,
      a_2<b_2<PermissionRecord>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static PermissionsFactory create(PermissionModule module,
      a_2<b_2<PermissionRecord>> subjectProvider) {
    return new PermissionsFactory(module, subjectProvider);
  }

  public static f_2<PermissionRecord> providePermissions(PermissionModule instance,
      b_2<PermissionRecord> subject) {
    return i_2.a(instance.providePermissions(subject), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<PermissionRecord> get() {
    return providePermissions(module, subjectProvider.get());
  }
}
