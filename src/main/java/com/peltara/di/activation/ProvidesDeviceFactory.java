/*
 * Supplies a GroupMembership by passing a UsCountryCheck and a TierInfo configuration selector to
 * ActivationModule.countryPremiumFlag. On each call, get() resolves both providers afresh in field
 * order and routes the values through the static proxy, which applies the null check. The proxy
 * can be called directly when the inputs are already at hand. Nothing is cached, so every get()
 * yields whatever countryPremiumFlag returns for the current inputs.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.tier.TierInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the {@link GroupMembership} provided by
 * {@link ActivationModule#countryPremiumFlag}.
 */
public final class ProvidesDeviceFactory implements Factory<GroupMembership> {
  private final ActivationModule module;
  private final Provider<UsCountryCheck> countryCheckProvider;
  private final Provider<ActiveConfigurationSelector<TierInfo>> statusProvider;

  public ProvidesDeviceFactory(
      ActivationModule module,
      Provider<UsCountryCheck> countryCheckProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> statusProvider) {
    this.module = module;
    this.countryCheckProvider = countryCheckProvider;
    this.statusProvider = statusProvider;
  }

  public static ProvidesDeviceFactory create(
      ActivationModule module,
      Provider<UsCountryCheck> countryCheckProvider,
      Provider<ActiveConfigurationSelector<TierInfo>> statusProvider) {
    return new ProvidesDeviceFactory(module, countryCheckProvider, statusProvider);
  }

  public static GroupMembership proxyProvideDevice(
      ActivationModule instance,
      UsCountryCheck countryCheck,
      ActiveConfigurationSelector<TierInfo> selector) {
    // The country check goes first and the selector second; the two types differ, so swapping them
    // would not compile.
    GroupMembership provided = instance.countryPremiumFlag(countryCheck, selector);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GroupMembership get() {
    return proxyProvideDevice(module, countryCheckProvider.get(), statusProvider.get());
  }
}
