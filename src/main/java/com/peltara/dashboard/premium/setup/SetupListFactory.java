/*
 * Supplies the list of setup pages by getting one PremiumSetupPage from the provider and wrapping
 * it through PremiumSetupModule.createSetupList. Each get builds a new one-element list, so
 * changes made to one returned list are not seen by later callers.
 */
package com.peltara.dashboard.premium.setup;

import com.peltara.premium.setup.model.PremiumSetupPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class SetupListFactory implements Factory<List<PremiumSetupPage>> {
  private final PremiumSetupModule module;
  private final Provider<PremiumSetupPage> pageProvider;

  public SetupListFactory(PremiumSetupModule module, Provider<PremiumSetupPage> pageProvider) {
    this.module = module;
    this.pageProvider = pageProvider;
  }

  @Override
  public List<PremiumSetupPage> get() {
    return provideSetupList(module, pageProvider.get());
  }

  public static SetupListFactory create(
      PremiumSetupModule module, Provider<PremiumSetupPage> pageProvider) {
    return new SetupListFactory(module, pageProvider);
  }

  public static List<PremiumSetupPage> provideSetupList(
      PremiumSetupModule module, PremiumSetupPage leaf) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createSetupList(leaf), "Cannot return null from a non-@Nullable @Provides method");
  }
}
