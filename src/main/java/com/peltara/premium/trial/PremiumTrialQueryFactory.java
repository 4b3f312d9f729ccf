/*
 * Builds the application-create listener from the premium setup model for Dagger. Each get call
 * fetches a model from trialProvider and routes it through the module's provideTrialQuery, which
 * hands it back as the listener. The static provideTrialQuery helper rejects a null result through
 * Preconditions.checkNotNull, throwing a NullPointerException instead of returning null.
 */
package com.peltara.premium.trial;

import com.peltara.app.feature.trial.setup.model.core.PremiumSetupModel;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumTrialQueryFactory implements Factory<ApplicationOnCreateListener> {
  private final PremiumTrialModule module;
  private final Provider<PremiumSetupModel> trialProvider;

  public PremiumTrialQueryFactory(PremiumTrialModule module, Provider<PremiumSetupModel> trialProvider) {
    this.module = module;
    this.trialProvider = trialProvider;
  }

  @Override public ApplicationOnCreateListener get() {
    return provideTrialQuery(module, trialProvider.get());
  }

  public static PremiumTrialQueryFactory create(PremiumTrialModule module, Provider<PremiumSetupModel> trialProvider) {
    return new PremiumTrialQueryFactory(module, trialProvider);
  }

  /**
   * Both get and any direct caller pass through this null check.
   */
  public static ApplicationOnCreateListener provideTrialQuery(PremiumTrialModule instance, PremiumSetupModel model) {
    return Preconditions.checkNotNull(instance.provideTrialQuery(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
