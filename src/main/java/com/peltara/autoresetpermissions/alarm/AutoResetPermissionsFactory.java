package com.peltara.autoresetpermissions.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating AutoResetPermissionsAlarmImpl objects.
 */
public final class AutoResetPermissionsFactory implements Factory<AutoResetPermissionsAlarmImpl> {
  private final Provider<Context> contextProvider;

  public AutoResetPermissionsFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new AutoResetPermissionsAlarmImpl on every call and asks contextProvider for the Context each time;
   * no instance is kept here.
   */
  @Override
  public AutoResetPermissionsAlarmImpl get() {
    return new AutoResetPermissionsAlarmImpl(contextProvider.get());
  }

  public static AutoResetPermissionsFactory create(Provider<Context> contextProvider) {
    return new AutoResetPermissionsFactory(contextProvider);
  }
}
