package com.peltara.autoresetpermissions.controller;

import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker;
import com.peltara.autoresetpermissions.dialog.AutoResetPermissionsDialog;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;

import d.c.e_2;

import g.a.a_2;

/**
 * A factory for creating DisableAutoResetPresenter objects.
 */
public final class AutoResetServiceFactory implements e_2<DisableAutoResetPresenter> {
  /**
   * settingsProvider supplies the permissions checker, notifierProvider the dialog and uiProvider
   * the settings navigator.
   */
  private final a_2<AutoResetPermissionsChecker> settingsProvider;
  private final a_2<AutoResetPermissionsDialog> notifierProvider;
  private final a_2<SystemSettingsNavigator> uiProvider;

  public AutoResetServiceFactory(a_2<AutoResetPermissionsChecker> settingsProvider,
                                 a_2<AutoResetPermissionsDialog> notifierProvider,
                                 a_2<SystemSettingsNavigator> uiProvider) {

    this.settingsProvider = settingsProvider;
    this.notifierProvider = notifierProvider;
    this.uiProvider = uiProvider;
  }

  /**
   * Every call creates a new presenter and fetches each dependency again. The order is checker,
   * dialog, navigator, as in the constructor.
   */
  @Override
  public DisableAutoResetPresenter get() {
    return new DisableAutoResetPresenter(settingsProvider.get(),
                                         notifierProvider.get(),
                                         uiProvider.get());
  }

  public static AutoResetServiceFactory create(a_2<AutoResetPermissionsChecker> settingsProvider,
                                               a_2<AutoResetPermissionsDialog> notifierProvider,
                                               a_2<SystemSettingsNavigator> uiProvider) {
    return new AutoResetServiceFactory(settingsProvider, notifierProvider, uiProvider);
  }
}
