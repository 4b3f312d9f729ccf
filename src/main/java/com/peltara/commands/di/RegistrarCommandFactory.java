/*
 * Produces the registrar CommandWithBuilder, registered under issuer "registrar" and subject
 * "snap_token". get resolves a RegistrarCommandBuilder from its provider on every call. It then
 * hands that builder and the stored module to provideRegistrarCommand, which calls
 * CommandModule.registrarCommand.
 */
package com.peltara.commands.di;

import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.app.product.registration.registrar.command.RegistrarCommandBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrarCommandFactory implements Factory<CommandWithBuilder> {
  private final CommandModule module;

  private final Provider<RegistrarCommandBuilder> registrarBuilderProvider;

  public RegistrarCommandFactory(CommandModule module,
      Provider<RegistrarCommandBuilder> registrarBuilderProvider) {
    this.module = module;
    this.registrarBuilderProvider = registrarBuilderProvider;
  }

  public static RegistrarCommandFactory create(CommandModule module,
      Provider<RegistrarCommandBuilder> registrarBuilderProvider) {
    return new RegistrarCommandFactory(module, registrarBuilderProvider);
  }

  /**
   * Static entry point usable without a Provider. A null result from registrarCommand throws
   * instead of propagating.
   */
  public static CommandWithBuilder provideRegistrarCommand(CommandModule instance,
      RegistrarCommandBuilder builder) {
    return Preconditions.checkNotNull(instance.registrarCommand(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandWithBuilder get() {
    return provideRegistrarCommand(module, registrarBuilderProvider.get());
  }
}
