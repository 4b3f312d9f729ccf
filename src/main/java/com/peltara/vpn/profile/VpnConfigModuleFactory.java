/*
 * Dagger factory that turns a VpnProfileCommandBuilder into a CommandWithBuilder by delegating to
 * VpnProfileModule.provideProfileCommand. Calls to get() resolve the builder provider each time
 * and pass the result through the static provide method.
 */
package com.peltara.vpn.profile;

import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.vpn.profile.refresh.VpnProfileCommandBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnConfigModuleFactory implements Factory<CommandWithBuilder> {
  private final VpnProfileModule module;

  private final Provider<VpnProfileCommandBuilder> provider;

  public VpnConfigModuleFactory(VpnProfileModule module,
      Provider<VpnProfileCommandBuilder> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VpnConfigModuleFactory create(VpnProfileModule module,
      Provider<VpnProfileCommandBuilder> provider) {
    return new VpnConfigModuleFactory(module, provider);
  }

  public static CommandWithBuilder provideCommandWithBuilder(VpnProfileModule instance,
      VpnProfileCommandBuilder builder) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideProfileCommand(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandWithBuilder get() {
    return provideCommandWithBuilder(module, provider.get());
  }
}
