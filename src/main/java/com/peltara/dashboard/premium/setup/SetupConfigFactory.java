/*
 * Supplies the PremiumSetupPageModel by taking a WifiSecuritySetupPresenter from its provider and
 * passing it to PremiumSetupModule.createSetupConfig, which installs it as the continue-button
 * handler. A new model is built on every get.
 */
package com.peltara.dashboard.premium.setup;

import com.peltara.wifisecurity.setup.WifiSecuritySetupPresenter;
import com.peltara.premium.setup.model.PremiumSetupPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupConfigFactory implements Factory<PremiumSetupPageModel> {
  private final PremiumSetupModule module;
  private final Provider<WifiSecuritySetupPresenter> presenterProvider;

  public SetupConfigFactory(
      PremiumSetupModule module, Provider<WifiSecuritySetupPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PremiumSetupPageModel get() {
    return provideSetupConfig(module, presenterProvider.get());
  }

  public static SetupConfigFactory create(
      PremiumSetupModule module, Provider<WifiSecuritySetupPresenter> presenterProvider) {
    return new SetupConfigFactory(module, presenterProvider);
  }

  public static PremiumSetupPageModel provideSetupConfig(
      PremiumSetupModule module, WifiSecuritySetupPresenter presenter) {
    // A null model from the module would throw NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.createSetupConfig(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
