/*
 * Builds the application-create listener from the trial notification manager for Dagger. Each get
 * call takes a fresh manager from managerProvider and passes it through the module's
 * provideTrialNotifier, which returns it unchanged. The static helper is shared by get and by
 * direct callers. It wraps the result in Preconditions.checkNotNull, so a null from the module
 * becomes a NullPointerException carrying the non-@Nullable message rather than a null listener.
 */
package com.peltara.premium.trial;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.premium.premiumplus.trial.notification.PremiumPlusTrialNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumTrialNotifierFactory implements Factory<ApplicationOnCreateListener> {
  private final PremiumTrialModule module;
  private final Provider<PremiumPlusTrialNotificationManager> managerProvider;

  public PremiumTrialNotifierFactory(PremiumTrialModule module, Provider<PremiumPlusTrialNotificationManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override public ApplicationOnCreateListener get() {
    return provideTrialNotifier(module, managerProvider.get());
  }

  /**
   * Static factory that only calls the constructor; the provider is not queried until get.
   */
  public static PremiumTrialNotifierFactory create(PremiumTrialModule module, Provider<PremiumPlusTrialNotificationManager> managerProvider) {
    return new PremiumTrialNotifierFactory(module, managerProvider);
  }

  public static ApplicationOnCreateListener provideTrialNotifier(PremiumTrialModule instance, PremiumPlusTrialNotificationManager trialNotificationManager) {
    return Preconditions.checkNotNull(instance.provideTrialNotifier(trialNotificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
