/*
 * Produces the PropertyWriter binding. Each get() fetches a BranchPurchaseTracker from the
 * Provider and returns what MparticleModule.provideEventFilter makes of it, which is that same
 * tracker. Nothing is cached in the factory.
 */
package com.peltara.count;

import com.peltara.provider.storage.PropertyWriter;
import com.peltara.plugin.mparticle.internal.BranchPurchaseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideEventFilterFactory implements Factory<PropertyWriter> {
  private final MparticleModule module;

  private final Provider<BranchPurchaseTracker> provider;

  public MparticleModule_ProvideEventFilterFactory(MparticleModule module,
      Provider<BranchPurchaseTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PropertyWriter get() {
    // The Provider is read inside get() and not in the constructor, so no tracker is requested
    // until the binding itself is first requested.
    return proxyProvideEventFilter(module, provider.get());
  }

  public static MparticleModule_ProvideEventFilterFactory create(MparticleModule module,
      Provider<BranchPurchaseTracker> provider) {
    return new MparticleModule_ProvideEventFilterFactory(module, provider);
  }

  public static PropertyWriter proxyProvideEventFilter(MparticleModule instance,
      BranchPurchaseTracker purchaseTracker) {
    // checkNotNull throws NullPointerException with the message if provideEventFilter returns
    // null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideEventFilter(purchaseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
