package com.peltara.autoresetpermissions.controller;

import com.peltara.autoresetpermissions.core.AutoResetPermissionsChecker;
import com.peltara.autoresetpermissions.dialog.AutoResetPermissionsDialog;
import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating DisableAutoResetPresenter objects.
 */
public final class AutoResetServiceFactory implements Factory<DisableAutoResetPresenter> {
  /**
   * settingsProvider supplies the permissions checker, notifierProvider the dialog and uiProvider
   * the settings navigator.
   */
  private final Provider<AutoResetPermissionsChecker> settingsProvider;
  private final Provider<AutoResetPermissionsDialog> notifierProvider;
  private final Provider<SystemSettingsNavigator> uiProvider;

  public AutoResetServiceFactory(Provider<AutoResetPermissionsChecker> settingsProvider,
                                 Provider<AutoResetPermissionsDialog> notifierProvider,
                                 Provider<SystemSettingsNavigator> uiProvider) {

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

  public static AutoResetServiceFactory create(Provider<AutoResetPermissionsChecker> settingsProvider,
                                               Provider<AutoResetPermissionsDialog> notifierProvider,
                                               Provider<SystemSettingsNavigator> uiProvider) {
    return new AutoResetServiceFactory(settingsProvider, notifierProvider, uiProvider);
  }
}
