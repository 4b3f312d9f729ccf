package com.peltara.autoresetpermissions.controller;

import com.peltara.autoresetpermissions.alarm.AlarmScheduler;
import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker;

import d.c.e_2;

import g.a.a_2;

/**
 * A factory for creating AutoResetAlarmListener objects.
 */
public final class AutoResetHelperFactory implements e_2<AutoResetAlarmListener> {
  /**
   * settingsProvider yields the permissions checker and helperProvider the AlarmScheduler.
   */
  private final a_2<AutoResetPermissionsChecker> settingsProvider;
  private final a_2<AlarmScheduler> helperProvider;

  public AutoResetHelperFactory(a_2<AutoResetPermissionsChecker> settingsProvider,
                                a_2<AlarmScheduler> helperProvider) {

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

  public static AutoResetHelperFactory create(a_2<AutoResetPermissionsChecker> settingsProvider,
                                              a_2<AlarmScheduler> helperProvider) {
    return new AutoResetHelperFactory(settingsProvider, helperProvider);
  }
}
