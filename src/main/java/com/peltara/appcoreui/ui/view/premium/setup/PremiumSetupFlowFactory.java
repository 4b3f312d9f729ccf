/*
 * Factory that yields the setup navigator: get delegates to the static provideFlow, which asks the
 * module and throws a NullPointerException if the result is null. With the module shown, the
 * navigator is the PremiumSetupActivity itself.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.premium.setup.model.PremiumSetupPresenter;

public final class PremiumSetupFlowFactory implements dagger.internal.Factory<PremiumSetupPresenter.SetupNavigator> {
  private final PremiumSetupModule module;

  public PremiumSetupFlowFactory(PremiumSetupModule module) {
    this.module = module;
  }

  @Override
  public PremiumSetupPresenter.SetupNavigator get() {
    return provideFlow(module);
  }

  public static PremiumSetupFlowFactory create(PremiumSetupModule module) {
    return new PremiumSetupFlowFactory(module);
  }

  public static PremiumSetupPresenter.SetupNavigator provideFlow(PremiumSetupModule instance) {
    PremiumSetupPresenter.SetupNavigator navigator = instance.provideFlow();
    dagger.internal.Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
