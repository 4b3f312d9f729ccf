/*
 * Produces the entitler CommandWithBuilder on demand. get asks the provider for an
 * EntitlerCommandBuilder, then passes it with the stored module to provideEntitlerCommand, which
 * delegates to CommandModule.entitlerCommand. The provider is queried on every call, so whether
 * the builder is shared depends on that provider.
 */
package com.peltara.commands.di;

import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.commands.entitler.EntitlerCommandBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntitlerCommandFactory implements Factory<CommandWithBuilder> {
  private final CommandModule module;

  private final Provider<EntitlerCommandBuilder> entitlerBuilderProvider;

  public EntitlerCommandFactory(CommandModule module,
      Provider<EntitlerCommandBuilder> entitlerBuilderProvider) {
    this.module = module;
    this.entitlerBuilderProvider = entitlerBuilderProvider;
  }

  public static EntitlerCommandFactory create(CommandModule module,
      Provider<EntitlerCommandBuilder> entitlerBuilderProvider) {
    return new EntitlerCommandFactory(module, entitlerBuilderProvider);
  }

  /**
   * This is static so code that already holds a module and a builder can skip the Provider. A null
   * from entitlerCommand makes checkNotNull throw with the message shown.
   */
  public static CommandWithBuilder provideEntitlerCommand(CommandModule instance,
      EntitlerCommandBuilder builder) {
    return Preconditions.checkNotNull(instance.entitlerCommand(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandWithBuilder get() {
    return provideEntitlerCommand(module, entitlerBuilderProvider.get());
  }
}
