/*
 * Binds VpnConfigTaskExecutor to VpnConfigUpdateTask. Each get() obtains a task from its provider,
 * passes it to the module's provideVpnConfigTask, null-checks it and returns that task as the
 * executor.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

public final class VpnConfigModule_ProvideVpnConfigTaskExecutorFactory implements dagger.internal.Factory<VpnConfigTaskExecutor> {

  private final VpnConfigModule module;

  private final javax.inject.Provider<VpnConfigUpdateTask> vpnConfigUpdateTaskProvider;

  public VpnConfigModule_ProvideVpnConfigTaskExecutorFactory(VpnConfigModule module,
      javax.inject.Provider<VpnConfigUpdateTask> vpnConfigUpdateTaskProvider) {
    this.module = module;
    this.vpnConfigUpdateTaskProvider = vpnConfigUpdateTaskProvider;
  }

  @Override
  public VpnConfigTaskExecutor get() {
    return proxyProvideVpnConfigTaskExecutor(module, vpnConfigUpdateTaskProvider.get());
  }

  public static VpnConfigModule_ProvideVpnConfigTaskExecutorFactory create(VpnConfigModule module,
      javax.inject.Provider<VpnConfigUpdateTask> vpnConfigUpdateTaskProvider) {
    return new VpnConfigModule_ProvideVpnConfigTaskExecutorFactory(module, vpnConfigUpdateTaskProvider);
  }

  public static VpnConfigTaskExecutor proxyProvideVpnConfigTaskExecutor(VpnConfigModule instance,
      VpnConfigUpdateTask vpnConfigUpdateTask) {
    // The module call's result is not used. The returned executor is the task argument itself, and
    // a null task ends in NullPointerException with the message below.
    instance.provideVpnConfigTask(vpnConfigUpdateTask);
    dagger.internal.Preconditions.checkNotNull(vpnConfigUpdateTask, "Cannot return null from a non-@Nullable @Provides method");
    return vpnConfigUpdateTask;
  }
}
