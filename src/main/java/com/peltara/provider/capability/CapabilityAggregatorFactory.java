/*
 * Dagger factory building a CapabilityAggregator from the injected set of CapabilityProvider
 * instances.
 */
package com.peltara.provider.capability;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class CapabilityAggregatorFactory
  implements Factory<CapabilityAggregator>
{
  private final Provider<Set<CapabilityProvider>> providersProvider;

  public CapabilityAggregatorFactory(Provider<Set<CapabilityProvider>> providersProvider)
  {
    this.providersProvider = providersProvider;
  }

  public static CapabilityAggregatorFactory create(Provider<Set<CapabilityProvider>> providersProvider)
  {
    return new CapabilityAggregatorFactory(providersProvider);
  }

  @Override
  public CapabilityAggregator get()
  {
    // Creates a new aggregator on every call, passing the set obtained from the provider at that
    // moment.
    return new CapabilityAggregator(this.providersProvider.get());
  }
}
