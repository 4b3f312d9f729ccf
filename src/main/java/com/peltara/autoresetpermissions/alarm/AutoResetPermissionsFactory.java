package com.peltara.autoresetpermissions.alarm;

import android.content.Context;

import d.c.e_2;

import g.a.a_2;

/**
 * A factory for creating AlarmScheduler objects.
 */
public final class AutoResetPermissionsFactory implements e_2<AlarmScheduler> {
  private final a_2<Context> contextProvider;

  public AutoResetPermissionsFactory(a_2<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new AlarmScheduler on every call and asks contextProvider for the Context each time;
   * no instance is kept here.
   */
  @Override
  public AlarmScheduler get() {
    return new AlarmScheduler(contextProvider.get());
  }

  public static AutoResetPermissionsFactory create(a_2<Context> contextProvider) {
    return new AutoResetPermissionsFactory(contextProvider);
  }
}
