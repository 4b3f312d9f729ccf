/*
 * Dagger Factory that builds a new CommandResultBroadcaster on every get(), pulling the command
 * registry, launcher broadcaster and Application from their providers at that moment rather than
 * when the factory is made.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;

import com.peltara.core.launcher.AasLauncherBroadcaster;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommandResultBroadcasterFactory implements Factory<CommandResultBroadcaster> {
  private final Provider<CommandBuilderMap> registryProvider;

  private final Provider<AasLauncherBroadcaster> broadcasterProvider;

  private final Provider<Application> contextProvider;

  public CommandResultBroadcasterFactory(Provider<CommandBuilderMap> registryProvider,
      Provider<AasLauncherBroadcaster> broadcasterProvider, Provider<Application> contextProvider) {
    this.registryProvider = registryProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandResultBroadcaster get() {
    // Each call resolves all three providers afresh, so whether instances are shared depends on
    // the providers themselves.
    return new CommandResultBroadcaster(registryProvider.get(), broadcasterProvider.get(), contextProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same three providers in the same order.
   */
  public static CommandResultBroadcasterFactory create(Provider<CommandBuilderMap> registryProvider,
      Provider<AasLauncherBroadcaster> broadcasterProvider, Provider<Application> contextProvider) {
    return new CommandResultBroadcasterFactory(registryProvider, broadcasterProvider, contextProvider);
  }
}
