package com.peltara.autoresetpermissions.controller;

import com.peltara.autoresetpermissions.alarm.AutoResetPermissionsAlarmImpl;
import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating AutoResetAlarmListener objects.
 */
public final class AutoResetHelperFactory implements Factory<AutoResetAlarmListener> {
  /**
   * settingsProvider yields the permissions checker and helperProvider the AutoResetPermissionsAlarmImpl.
   */
  private final Provider<AutoResetPermissionsChecker> settingsProvider;
  private final Provider<AutoResetPermissionsAlarmImpl> helperProvider;

  public AutoResetHelperFactory(Provider<AutoResetPermissionsChecker> settingsProvider,
                                Provider<AutoResetPermissionsAlarmImpl> helperProvider) {

    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * A new listener per call, built from a freshly fetched checker and scheduler, in that order.
   */
  @Override
  public AutoResetAlarmListener get() {
    return new AutoResetAlarmListener(settingsProvider.get(),
        helperProvider.get());
  }

  public static AutoResetHelperFactory create(Provider<AutoResetPermissionsChecker> settingsProvider,
                                              Provider<AutoResetPermissionsAlarmImpl> helperProvider) {
    return new AutoResetHelperFactory(settingsProvider, helperProvider);
  }
}
