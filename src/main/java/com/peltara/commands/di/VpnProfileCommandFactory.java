/*
 * Produces the vpnprofile CommandWithBuilder, registered under issuer "vpnprofile" and subject
 * "update_profile". get resolves a ProfileUpdateCommandBuilder from its provider and passes it
 * with the module to provideVpnProfileCommand. That method calls CommandModule.vpnProfileCommand.
 */
package com.peltara.commands.di;

import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.vpn.profile.update.ProfileUpdateCommandBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnProfileCommandFactory implements Factory<CommandWithBuilder> {
  private final CommandModule module;

  private final Provider<ProfileUpdateCommandBuilder> provider;

  public VpnProfileCommandFactory(CommandModule module,
      Provider<ProfileUpdateCommandBuilder> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VpnProfileCommandFactory create(CommandModule module,
      Provider<ProfileUpdateCommandBuilder> provider) {
    return new VpnProfileCommandFactory(module, provider);
  }

  /**
   * A null from vpnProfileCommand ends in a thrown exception carrying the message shown.
   */
  public static CommandWithBuilder provideVpnProfileCommand(CommandModule instance,
      ProfileUpdateCommandBuilder builder) {
    return Preconditions.checkNotNull(instance.vpnProfileCommand(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandWithBuilder get() {
    return provideVpnProfileCommand(module, provider.get());
  }
}
