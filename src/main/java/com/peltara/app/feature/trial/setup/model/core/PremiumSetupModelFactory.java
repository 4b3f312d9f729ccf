package com.peltara.app.feature.trial.setup.model.core;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.feature.ui.premium.setup.dialog.launch.TrialSuccessDisplay;
import com.peltara.feature.ui.premium.setup.dialog.launch.WelcomeLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/**
 * Dagger factory for PremiumSetupModel; every get call builds a new instance.
 */
public final class PremiumSetupModelFactory implements Factory<PremiumSetupModel> {
  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  private final Provider<Observable<ActivityLifecycleEvent>> activityEventsProvider;

  private final Provider<TrialSuccessDisplay> trialSuccessDisplayProvider;

  private final Provider<WelcomeLauncher> welcomeLauncherProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public PremiumSetupModelFactory(Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<Observable<ActivityLifecycleEvent>> activityEventsProvider,
      Provider<TrialSuccessDisplay> trialSuccessDisplayProvider,
      Provider<WelcomeLauncher> welcomeLauncherProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.accountSettingsProvider = accountSettingsProvider;
    this.activityEventsProvider = activityEventsProvider;
    this.trialSuccessDisplayProvider = trialSuccessDisplayProvider;
    this.welcomeLauncherProvider = welcomeLauncherProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static PremiumSetupModelFactory create(
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<Observable<ActivityLifecycleEvent>> activityEventsProvider,
      Provider<TrialSuccessDisplay> trialSuccessDisplayProvider,
      Provider<WelcomeLauncher> welcomeLauncherProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new PremiumSetupModelFactory(accountSettingsProvider, activityEventsProvider, trialSuccessDisplayProvider, welcomeLauncherProvider, mainSchedulerProvider);
  }

  @Override
  public PremiumSetupModel get() {
    return new PremiumSetupModel(accountSettingsProvider.get(), activityEventsProvider.get(), trialSuccessDisplayProvider.get(), welcomeLauncherProvider.get(), mainSchedulerProvider.get());
  }
}
