/*
 * Builds a CommandBuilderMap for Dagger from the provided set.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.evsaza.di.CommandWithBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class CommandBuilderMapFactory implements Factory<CommandBuilderMap> {
  private final Provider<Set<CommandWithBuilder>> setProvider;

  public CommandBuilderMapFactory(Provider<Set<CommandWithBuilder>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public CommandBuilderMap get() {
    // Each call asks the provider for the set again and returns a new map, which copies the set's
    // entries when it is built, so later set changes do not reach an existing map.
    return new CommandBuilderMap(setProvider.get());
  }

  public static CommandBuilderMapFactory create(
      Provider<Set<CommandWithBuilder>> setProvider) {
    return new CommandBuilderMapFactory(setProvider);
  }
}
