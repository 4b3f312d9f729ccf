/*
 * Builds VpnConfigUpdateTask objects for injection from seven providers. Each get() resolves, in
 * order, the scheduler context, config source, task generator, profile store listener, the
 * foregrounded Boolean observable, an RxJava scheduler and a logger. It hands them positionally to
 * a new task. The factory holds no other state and caches nothing, so two get() calls give two
 * tasks that share dependencies only where the providers return shared objects.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig;

import org.slf4j.Logger;
import com.peltara.task.scheduler.TaskSchedulerContext;
import com.peltara.vpn.config.VpnConfigSource;
import com.peltara.vpn.di.VpnProfileStoreListener;

public final class VpnConfigUpdateTask_Factory implements dagger.internal.Factory<VpnConfigUpdateTask> {
  private final javax.inject.Provider<TaskSchedulerContext> contextProvider;

  /**
   * In this package, VpnConfigModule_ProvideVpnConfigSourceFactory yields a VpnConfigSource backed
   * by VpnConfigUpdateDaoImpl, and VpnConfigModule_ProvideVpnConfigTaskGeneratorFactory yields the
   * generator from DefaultVpnConfigTaskGenerator. Which providers land in these fields is decided
   * by whoever calls create.
   */
  private final javax.inject.Provider<VpnConfigSource> vpnConfigSourceProvider;

  private final javax.inject.Provider<VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider;

  /**
   * This provider's type is VpnProfileStoreListener, and that listener is what the task's fourth
   * constructor argument receives.
   */
  private final javax.inject.Provider<VpnProfileStoreListener> vpnProfileStoreProvider;

  private final javax.inject.Provider<rx.Observable<Boolean>> foregroundedObservableProvider;

  private final javax.inject.Provider<rx.Scheduler> schedulerProvider;

  private final javax.inject.Provider<Logger> loggerProvider;

  public VpnConfigUpdateTask_Factory(
      javax.inject.Provider<TaskSchedulerContext> contextProvider,
      javax.inject.Provider<VpnConfigSource> vpnConfigSourceProvider,
      javax.inject.Provider<VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider,
      javax.inject.Provider<VpnProfileStoreListener> vpnProfileStoreProvider,
      javax.inject.Provider<rx.Observable<Boolean>> foregroundedObservableProvider,
      javax.inject.Provider<rx.Scheduler> schedulerProvider,
      javax.inject.Provider<Logger> loggerProvider) {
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
    return new VpnConfigUpdateTask(
        contextProvider.get(),
        vpnConfigSourceProvider.get(),
        vpnConfigTaskGeneratorProvider.get(),
        vpnProfileStoreProvider.get(),
        foregroundedObservableProvider.get(),
        schedulerProvider.get(),
        loggerProvider.get());
  }

  public static VpnConfigUpdateTask_Factory create(
      javax.inject.Provider<TaskSchedulerContext> contextProvider,
      javax.inject.Provider<VpnConfigSource> vpnConfigSourceProvider,
      javax.inject.Provider<VpnConfigTaskGenerator> vpnConfigTaskGeneratorProvider,
      javax.inject.Provider<VpnProfileStoreListener> vpnProfileStoreProvider,
      javax.inject.Provider<rx.Observable<Boolean>> foregroundedObservableProvider,
      javax.inject.Provider<rx.Scheduler> schedulerProvider,
      javax.inject.Provider<Logger> loggerProvider) {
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
