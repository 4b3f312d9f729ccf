/*
 * Factory that yields the SetupView: get delegates to the static provideNavigator, which asks the
 * module and throws a NullPointerException if it gets null. With the module shown, that view is
 * the PremiumSetupActivity itself.
 */
package com.peltara.appcoreui.ui.view.premium.setup;

import com.peltara.premium.setup.model.SetupView;

public final class PremiumSetupNavigatorFactory implements dagger.internal.Factory<SetupView> {
  private final PremiumSetupModule module;

  public PremiumSetupNavigatorFactory(PremiumSetupModule module) {
    this.module = module;
  }

  @Override
  public SetupView get() {
    return provideNavigator(module);
  }

  public static PremiumSetupNavigatorFactory create(PremiumSetupModule module) {
    return new PremiumSetupNavigatorFactory(module);
  }

  public static SetupView provideNavigator(PremiumSetupModule instance) {
    SetupView setupView = instance.provideNavigator();
    dagger.internal.Preconditions.checkNotNull(setupView, "Cannot return null from a non-@Nullable @Provides method");
    return setupView;
  }
}
