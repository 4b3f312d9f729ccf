/*
 * Dagger Factory that takes an UpdateFeaturesCommandBuilder from builderProvider on each get() and
 * passes it to AccountModule.provideFeaturesUpdateCommand. The module pairs the builder with a new
 * Command made from "features" and "update_features" inside a CommandWithBuilder.
 */
package com.peltara.plugin.account.internal;

import com.peltara.evsaza.di.CommandWithBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturesUpdateCommandFactory implements Factory<CommandWithBuilder> {
  private final AccountModule module;

  private final Provider<UpdateFeaturesCommand.UpdateFeaturesCommandBuilder> builderProvider;

  public FeaturesUpdateCommandFactory(AccountModule module,
      Provider<UpdateFeaturesCommand.UpdateFeaturesCommandBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CommandWithBuilder get() {
    return provideFeaturesUpdateCommand(module, builderProvider.get());
  }

  public static FeaturesUpdateCommandFactory create(AccountModule module,
      Provider<UpdateFeaturesCommand.UpdateFeaturesCommandBuilder> builderProvider) {
    return new FeaturesUpdateCommandFactory(module, builderProvider);
  }

  public static CommandWithBuilder provideFeaturesUpdateCommand(AccountModule module,
      UpdateFeaturesCommand.UpdateFeaturesCommandBuilder builder) {
    // The module always constructs a new CommandWithBuilder, so this check cannot fail with the
    // shown module, and each get() returns a distinct instance.
    return Preconditions.checkNotNull(module.provideFeaturesUpdateCommand(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
