/*
 * Supplies a PendingIntentFactory from ProvidersModule.createPendingIntentFactory, a method
 * reference to PendingIntent.getActivity, so callers get activity-launching PendingIntents built
 * from whatever arguments they pass.
 */
package com.peltara.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePendingIntentFactory implements Factory<PendingIntentFactory> {
  private final ProvidersModule module;

  public ProvidePendingIntentFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public PendingIntentFactory get() {
    return proxyPendingIntentFactory(module);
  }

  public static ProvidePendingIntentFactory create(ProvidersModule module) {
    return new ProvidePendingIntentFactory(module);
  }

  public static PendingIntentFactory proxyPendingIntentFactory(ProvidersModule instance) {
    // A method reference expression never evaluates to null, so this check does not fire for the
    // module shown.
    return Preconditions.checkNotNull(instance.createPendingIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
