/*
 * Binds VpnConfigTaskGenerator to DefaultVpnConfigTaskGenerator through VpnConfigModule. get()
 * resolves a default generator, passes it to the module's provideVpnConfigUpdater and returns that
 * generator typed as the interface. Code that asks for a VpnConfigTaskGenerator, as
 * VpnConfigUpdateTask_Factory does, sees only the interface.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

public final class VpnConfigModule_ProvideVpnConfigTaskGeneratorFactory implements dagger.internal.Factory<VpnConfigTaskGenerator> {

  private final VpnConfigModule module;

  private final javax.inject.Provider<DefaultVpnConfigTaskGenerator> defaultVpnConfigTaskGeneratorProvider;

  public VpnConfigModule_ProvideVpnConfigTaskGeneratorFactory(VpnConfigModule module,
      javax.inject.Provider<DefaultVpnConfigTaskGenerator> defaultVpnConfigTaskGeneratorProvider) {
    this.module = module;
    this.defaultVpnConfigTaskGeneratorProvider = defaultVpnConfigTaskGeneratorProvider;
  }

  @Override
  public VpnConfigTaskGenerator get() {
    return proxyProvideVpnConfigTaskGenerator(module, defaultVpnConfigTaskGeneratorProvider.get());
  }

  public static VpnConfigModule_ProvideVpnConfigTaskGeneratorFactory create(VpnConfigModule module,
      javax.inject.Provider<DefaultVpnConfigTaskGenerator> defaultVpnConfigTaskGeneratorProvider) {
    return new VpnConfigModule_ProvideVpnConfigTaskGeneratorFactory(module, defaultVpnConfigTaskGeneratorProvider);
  }

  public static VpnConfigTaskGenerator proxyProvideVpnConfigTaskGenerator(VpnConfigModule instance,
      DefaultVpnConfigTaskGenerator defaultVpnConfigTaskGenerator) {
    // The argument passed here is exactly what comes back. The module's return value is ignored,
    // and a null argument is the only case that changes the outcome, by throwing
    // NullPointerException.
    instance.provideVpnConfigUpdater(defaultVpnConfigTaskGenerator);
    dagger.internal.Preconditions.checkNotNull(defaultVpnConfigTaskGenerator, "Cannot return null from a non-@Nullable @Provides method");
    return defaultVpnConfigTaskGenerator;
  }
}
