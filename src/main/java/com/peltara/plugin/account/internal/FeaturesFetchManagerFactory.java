/*
 * Factory that builds a FeaturesFetchManager from five injected dependencies. Each get() resolves
 * every provider again and constructs a new manager, so no instance is cached here. create() is a
 * static form of the constructor with the same parameter order.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureCache;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class FeaturesFetchManagerFactory implements Factory<FeaturesFetchManager> {
  /**
   * Supplies the GroupMembership passed first to the manager constructor.
   */
  private final Provider<GroupMembership> accountStateProvider;

  private final Provider<FeatureCache> featureStoreProvider;

  /**
   * Supplies the TaskSchedulerContext, passed third.
   */
  private final Provider<TaskSchedulerContext> clientProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the SdkVersion, passed last.
   */
  private final Provider<SdkVersion> helperProvider;

  public FeaturesFetchManagerFactory(
      Provider<GroupMembership> accountStateProvider,
      Provider<FeatureCache> featureStoreProvider,
      Provider<TaskSchedulerContext> clientProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SdkVersion> helperProvider) {

    this.accountStateProvider = accountStateProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FeaturesFetchManager get() {
    // Arguments go in constructor order: membership, feature cache, task scheduler context, Rx
    // scheduler, SDK version. The providers are resolved in that same order on each call.
    return new FeaturesFetchManager(
        accountStateProvider.get(),
        featureStoreProvider.get(),
        clientProvider.get(),
        schedulerProvider.get(),
        helperProvider.get());
  }

  public static FeaturesFetchManagerFactory create(
      Provider<GroupMembership> accountStateProvider,
      Provider<FeatureCache> featureStoreProvider,
      Provider<TaskSchedulerContext> clientProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SdkVersion> helperProvider) {

    return new FeaturesFetchManagerFactory(
        accountStateProvider,
        featureStoreProvider,
        clientProvider,
        schedulerProvider,
        helperProvider);
  }
}
