package com.peltara.permission.inject;

import com.peltara.lifecycle.permission.PermissionState;

import g.a.a_2;

import d.c.e_2;
import d.c.i_2;

import k.w.b_2;

/**
 * Each get() calls mapPermissions, which builds a new record subject tied to the state subject.
 * Sharing one record subject depends on how this binding is scoped.
 */
public final class MappedPermissionsFactory implements e_2<b_2<PermissionRecord>> {
  private final PermissionModule module;

  private final a_2<b_2<PermissionState>> subjectProvider;

  public MappedPermissionsFactory(PermissionModule module,
      a_2<b_2<PermissionState>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static MappedPermissionsFactory create(PermissionModule module,
      a_2<b_2<PermissionState>> subjectProvider) {
    return new MappedPermissionsFactory(module, subjectProvider);
  }

  public static b_2<PermissionRecord> provideMappedPermissions(PermissionModule instance,
      b_2<PermissionState> state) {
    return i_2.a(instance.mapPermissions(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public b_2<PermissionRecord> get() {
    return provideMappedPermissions(module, subjectProvider.get());
  }
}
