/*
 * Supplies AutoResetAlarmListener instances to a Dagger graph. Each get() call takes a checker and
 * an alarm from the two providers and passes them, in that order, to the listener's constructor.
 * Nothing is cached, so every call builds a new listener. The static create method does the same
 * thing as the constructor.
 */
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
   * autoResetPermissionsCheckerProvider yields the permissions checker and autoResetPermissionsAlarmImplProvider the AutoResetPermissionsAlarmImpl.
   */
  private final Provider<AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider;
  private final Provider<AutoResetPermissionsAlarmImpl> autoResetPermissionsAlarmImplProvider;

  public AutoResetHelperFactory(Provider<AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider,
                                Provider<AutoResetPermissionsAlarmImpl> autoResetPermissionsAlarmImplProvider) {

    this.autoResetPermissionsCheckerProvider = autoResetPermissionsCheckerProvider;
    this.autoResetPermissionsAlarmImplProvider = autoResetPermissionsAlarmImplProvider;
  }

  @Override
  public AutoResetAlarmListener get() {
    // Both providers are read here on each call, not when the factory is built, so a factory can
    // exist before its dependencies are ready. The checker is resolved before the alarm.
    return new AutoResetAlarmListener(autoResetPermissionsCheckerProvider.get(),
        autoResetPermissionsAlarmImplProvider.get());
  }

  public static AutoResetHelperFactory create(Provider<AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider,
                                              Provider<AutoResetPermissionsAlarmImpl> autoResetPermissionsAlarmImplProvider) {
    return new AutoResetHelperFactory(autoResetPermissionsCheckerProvider, autoResetPermissionsAlarmImplProvider);
  }
}
