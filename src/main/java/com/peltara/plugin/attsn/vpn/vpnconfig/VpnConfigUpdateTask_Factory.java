package com.peltara.plugin.attsn.vpn.vpnconfig;

import com.peltara.shaded.slf4j.Logger;
import com.peltara.task.scheduler.Context2;
import com.peltara.vpn.config.VpnConfigSource;
import com.peltara.vpn.di.VpnProfileStore;

/**
 * Builds a new VpnConfigUpdateTask on every get(). The config source and task generator arrive as
 * interfaces, so the module bindings choose their implementations, not this class.
 */
public final class VpnConfigUpdateTask_Factory implements d.c.Factory<VpnConfigUpdateTask> {
  private final g.a.Provider<Context2> contextProvider;

  private final g.a.Provider<VpnConfigSource> vpnConfigSourceProvider;

  private final g.a.Provider<VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider;

  private final g.a.Provider<VpnProfileStore> vpnProfileStoreProvider;

  private final g.a.Provider<k.Observable<Boolean>> foregroundedObservableProvider;

  private final g.a.Provider<k.Scheduler> schedulerProvider;

  private final g.a.Provider<Logger> loggerProvider;

  public VpnConfigUpdateTask_Factory(
      g.a.Provider<Context2> contextProvider,
      g.a.Provider<VpnConfigSource> vpnConfigSourceProvider,
      g.a.Provider<VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider,
      g.a.Provider<VpnProfileStore> vpnProfileStoreProvider,
      g.a.Provider<k.Observable<Boolean>> foregroundedObservableProvider,
      g.a.Provider<k.Scheduler> schedulerProvider,
      g.a.Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.vpnConfigSourceProvider = vpnConfigSourceProvider;
    this.vpnConfigTaskGeneratorProvider = vpnConfigTaskGeneratorProvider;
    this.vpnProfileStoreProvider = vpnProfileStoreProvider;
    this.foregroundedObservableProvider = foregroundedObservableProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VpnConfigUpdateTask get() {
    // Arguments follow VpnConfigUpdateTask's constructor order. Every provider, including
    // scheduler and logger, is asked once per call.
    return new VpnConfigUpdateTask(
        contextProvider.get(),
        vpnConfigSourceProvider.get(),
        vpnConfigTaskGeneratorProvider.get(),
        vpnProfileStoreProvider.get(),
        foregroundedObservableProvider.get(),
        schedulerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only stores the seven providers; none of them is invoked until get().
   */
  public static VpnConfigUpdateTask_Factory create(
      g.a.Provider<Context2> contextProvider,
      g.a.Provider<VpnConfigSource> vpnConfigSourceProvider,
      g.a.Provider<VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider,
      g.a.Provider<VpnProfileStore> vpnProfileStoreProvider,
      g.a.Provider<k.Observable<Boolean>> foregroundedObservableProvider,
      g.a.Provider<k.Scheduler> schedulerProvider,
      g.a.Provider<Logger> loggerProvider) {
    return new VpnConfigUpdateTask_Factory(
        contextProvider,
        vpnConfigSourceProvider,
        vpnConfigTaskGeneratorProvider,
        vpnProfileStoreProvider,
        foregroundedObservableProvider,
        schedulerProvider,
        loggerProvider);
  }
}
