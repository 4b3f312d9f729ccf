package com.peltara.autoresetpermissions.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating AlarmScheduler objects.
 */
public final class AutoResetPermissionsFactory implements Factory<AlarmScheduler> {
  private final Provider<Context> contextProvider;

  public AutoResetPermissionsFactory(Provider<Context> contextProvider) {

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

  public static AutoResetPermissionsFactory create(Provider<Context> contextProvider) {
    return new AutoResetPermissionsFactory(contextProvider);
  }
}
