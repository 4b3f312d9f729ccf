/*
 * Supplies the WifiSecuritySetupPresenter by getting ComponentBindings from the provider and
 * passing them to PremiumSetupModule.createSetupModel, which constructs a new presenter on each
 * call. The page model and the setup leaf both take this presenter. Whether they receive the same
 * instance depends on how this factory is scoped where it is wired.
 */
package com.peltara.dashboard.premium.setup;

import com.peltara.component.ComponentBindings;
import com.peltara.wifisecurity.setup.WifiSecuritySetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModelFactory implements Factory<WifiSecuritySetupPresenter> {
  private final PremiumSetupModule module;
  private final Provider<ComponentBindings> bindingsProvider;

  public SetupModelFactory(
      PremiumSetupModule module, Provider<ComponentBindings> bindingsProvider) {
    this.module = module;
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public WifiSecuritySetupPresenter get() {
    return provideSetupModel(module, bindingsProvider.get());
  }

  public static SetupModelFactory create(
      PremiumSetupModule module, Provider<ComponentBindings> bindingsProvider) {
    return new SetupModelFactory(module, bindingsProvider);
  }

  public static WifiSecuritySetupPresenter provideSetupModel(
      PremiumSetupModule module, ComponentBindings bindings) {
    // A null presenter would throw NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.createSetupModel(bindings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
