/*
 * Supplies a TrialSuccessDisplay on demand. get() takes a TrialSuccessDialog from its provider and
 * routes it through PremiumSetupModule.bindTrialSuccessDialog, so consumers receive the dialog
 * only through the display interface.
 */
package com.peltara.appcoreui.ui.view.premium.setup.di;

import com.peltara.feature.ui.premium.setup.dialog.launch.TrialSuccessDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumSetupModule_ProvideTrialSuccessDialogFactory implements Factory<TrialSuccessDisplay> {
  private final PremiumSetupModule module;
  private final Provider<TrialSuccessDialog> trialSuccessDialogProvider;

  public PremiumSetupModule_ProvideTrialSuccessDialogFactory(PremiumSetupModule module, Provider<TrialSuccessDialog> trialSuccessDialogProvider) {
    this.module = module;
    this.trialSuccessDialogProvider = trialSuccessDialogProvider;
  }

  @Override
  public TrialSuccessDisplay get() {
    // A fresh provider lookup happens on each get(), so any Analytics wiring inside the dialog
    // comes from the provider, not from this factory.
    return provideTrialSuccessDialog(module, trialSuccessDialogProvider.get());
  }

  public static PremiumSetupModule_ProvideTrialSuccessDialogFactory create(PremiumSetupModule module, Provider<TrialSuccessDialog> trialSuccessDialogProvider) {
    return new PremiumSetupModule_ProvideTrialSuccessDialogFactory(module, trialSuccessDialogProvider);
  }

  public static TrialSuccessDisplay provideTrialSuccessDialog(PremiumSetupModule instance, TrialSuccessDialog dialog) {
    // A null from bindTrialSuccessDialog fails at once with a NullPointerException carrying this
    // message, instead of surfacing later when show is called.
    return (TrialSuccessDisplay) Preconditions.checkNotNull(instance.bindTrialSuccessDialog(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
