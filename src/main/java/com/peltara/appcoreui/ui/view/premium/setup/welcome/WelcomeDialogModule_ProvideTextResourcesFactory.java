/*
 * Supplies UpgradeStrings through WelcomeDialogModule.getTextResources, so the presenter gets the
 * welcome dialog's resource ids without knowing where they come from.
 */
package com.peltara.appcoreui.ui.view.premium.setup.welcome;

import com.peltara.premium.setup.impl.PremiumSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeDialogModule_ProvideTextResourcesFactory implements Factory<PremiumSetupPresenter.UpgradeStrings> {
  private final WelcomeDialogModule instance;

  public WelcomeDialogModule_ProvideTextResourcesFactory(WelcomeDialogModule instance) {
    this.instance = instance;
  }

  @Override
  public PremiumSetupPresenter.UpgradeStrings get() {
    return provideTextResources(instance);
  }

  public static PremiumSetupPresenter.UpgradeStrings provideTextResources(WelcomeDialogModule instance) {
    // getTextResources builds a new object each time, so every get() returns a distinct
    // UpgradeStrings carrying the same ids.
    return (PremiumSetupPresenter.UpgradeStrings) Preconditions.checkNotNull(instance.getTextResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
