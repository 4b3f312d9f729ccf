package com.peltara.di2;

import android.content.Context;

import com.peltara.app.network.NetworkAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no module, because provideStatusTracker is static; only the Context provider is kept.
 */
public final class ProvidesStatusTrackerFactory implements Factory<NetworkAddressProvider> {
  private final Provider<Context> provider;

  public ProvidesStatusTrackerFactory(
      Provider<Context> provider) {

    this.provider = provider;
  }

  public static NetworkAddressProvider provideStatusTracker(Context context) {

    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        ProvidersModule.provideStatusTracker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkAddressProvider get() {
    // A Context is fetched on every call, and each call builds a new tracker.
    return provideStatusTracker(
        provider.get());
  }

  public static ProvidesStatusTrackerFactory create(Provider<Context> provider) {
    return new ProvidesStatusTrackerFactory(provider);
  }
}
