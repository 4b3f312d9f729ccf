/*
 * Supplies the PremiumSetupView through WelcomeDialogModule.getDialogView. It needs no provider
 * because the module already holds the dialog.
 */
package com.peltara.appcoreui.ui.view.premium.setup.welcome;

import com.peltara.premium.setup.impl.PremiumSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeDialogModule_ProvideDialogViewFactory implements Factory<PremiumSetupPresenter.PremiumSetupView> {
  private final WelcomeDialogModule instance;

  public WelcomeDialogModule_ProvideDialogViewFactory(WelcomeDialogModule instance) {
    this.instance = instance;
  }

  @Override
  public PremiumSetupPresenter.PremiumSetupView get() {
    return provideDialogView(instance);
  }

  public static PremiumSetupPresenter.PremiumSetupView provideDialogView(WelcomeDialogModule instance) {
    // The module returns the same dialog on every call. A null dialog passed to the module is
    // caught here as a NullPointerException with this message.
    return (PremiumSetupPresenter.PremiumSetupView) Preconditions.checkNotNull(instance.getDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
