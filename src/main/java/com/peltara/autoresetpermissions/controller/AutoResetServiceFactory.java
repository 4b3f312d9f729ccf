/*
 * Builds DisableAutoResetPresenter objects for a Dagger graph. Each get() call resolves a
 * permissions checker, a dialog and a settings navigator from three providers and hands them to
 * the presenter constructor in that order. No presenter is kept, so every call returns a new one
 * built from whatever the providers return at that moment. create is a static shorthand for the
 * constructor with the same argument order.
 */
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
   * autoResetPermissionsCheckerProvider supplies the permissions checker, autoResetPermissionsDialogProvider the dialog and systemSettingsNavigatorProvider
   * the settings navigator.
   */
  private final Provider<AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider;
  private final Provider<AutoResetPermissionsDialog> autoResetPermissionsDialogProvider;
  private final Provider<SystemSettingsNavigator> systemSettingsNavigatorProvider;

  public AutoResetServiceFactory(Provider<AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider,
                                 Provider<AutoResetPermissionsDialog> autoResetPermissionsDialogProvider,
                                 Provider<SystemSettingsNavigator> systemSettingsNavigatorProvider) {

    this.autoResetPermissionsCheckerProvider = autoResetPermissionsCheckerProvider;
    this.autoResetPermissionsDialogProvider = autoResetPermissionsDialogProvider;
    this.systemSettingsNavigatorProvider = systemSettingsNavigatorProvider;
  }

  @Override
  public DisableAutoResetPresenter get() {
    // Providers are read lazily, once per get() call and in field order. The arguments must follow
    // the presenter constructor's parameter order; the compiler enforces this here because all
    // three types differ.
    return new DisableAutoResetPresenter(autoResetPermissionsCheckerProvider.get(),
                                         autoResetPermissionsDialogProvider.get(),
                                         systemSettingsNavigatorProvider.get());
  }

  /**
   * Takes the same three providers in the same order as the constructor and only wraps them, so
   * the providers are not resolved at this point.
   */
  public static AutoResetServiceFactory create(Provider<AutoResetPermissionsChecker> autoResetPermissionsCheckerProvider,
                                               Provider<AutoResetPermissionsDialog> autoResetPermissionsDialogProvider,
                                               Provider<SystemSettingsNavigator> systemSettingsNavigatorProvider) {
    return new AutoResetServiceFactory(autoResetPermissionsCheckerProvider, autoResetPermissionsDialogProvider, systemSettingsNavigatorProvider);
  }
}
