/*
 * Dagger factory assembling a VpnProfileFailureTask from six providers. On each get(), five of
 * them are resolved at once, while the VpnProfileRefresher provider is wrapped with
 * DoubleCheck.lazy so the refresher is only obtained when the task first asks for it. Each get()
 * makes a new task and fetches fresh dependencies, so whether they are shared depends on each
 * provider's own scoping.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure;

import com.peltara.vpn.profile.refresh.VpnProfileRefresher;
import org.slf4j.Logger;
import com.peltara.task.scheduler.TaskContext;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class ProfileFailureWorkerProvider implements Factory<VpnProfileFailureTask> {
  /**
   * Providers are kept rather than values, so each get() resolves its dependencies anew.
   */
  private final Provider<TaskContext> context;

  private final Provider<VpnProfileFailureTimerTaskGenerator> receiverProvider;

  private final Provider<VpnProfileRefresher> settingsProvider;

  private final Provider<ProfileFailureManager> handlerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Logger> logProvider;

  public ProfileFailureWorkerProvider(Provider<TaskContext> context,
                                      Provider<VpnProfileFailureTimerTaskGenerator> receiverProvider,
                                      Provider<VpnProfileRefresher> settingsProvider,
                                      Provider<ProfileFailureManager> handlerProvider,
                                      Provider<Scheduler> schedulerProvider,
                                      Provider<Logger> logProvider) {
    this.context = context;
    this.receiverProvider = receiverProvider;
    this.settingsProvider = settingsProvider;
    this.handlerProvider = handlerProvider;
    this.schedulerProvider = schedulerProvider;
    this.logProvider = logProvider;
  }

  public static ProfileFailureWorkerProvider create(Provider<TaskContext> context,
                                                    Provider<VpnProfileFailureTimerTaskGenerator> receiverProvider,
                                                    Provider<VpnProfileRefresher> settingsProvider,
                                                    Provider<ProfileFailureManager> handlerProvider,
                                                    Provider<Scheduler> schedulerProvider,
                                                    Provider<Logger> logProvider) {
    // All six provider types differ, so passing them in the wrong order would not compile.
    return new ProfileFailureWorkerProvider(context, receiverProvider, settingsProvider, handlerProvider, schedulerProvider, logProvider);
  }

  @Override
  public VpnProfileFailureTask get() {
    // Every dependency except the refresher is resolved with get() at this point. settingsProvider
    // is passed through dagger.internal.DoubleCheck.a instead, so its get() is not called here.
    return new VpnProfileFailureTask(context.get(), receiverProvider.get(), dagger.internal.DoubleCheck.lazy(settingsProvider), handlerProvider.get(), schedulerProvider.get(), logProvider.get());
  }
}
