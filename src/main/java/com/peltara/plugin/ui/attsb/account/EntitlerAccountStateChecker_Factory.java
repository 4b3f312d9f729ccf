/*
 * Assembles EntitlerAccountStateChecker from nine providers, calling every provider's get() each
 * time its own get() runs, so each call yields a new checker. create is a static shorthand for the
 * constructor and holds no extra state.
 */
package com.peltara.plugin.ui.attsb.account;

import com.peltara.app.membership.GroupMembership;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class EntitlerAccountStateChecker_Factory
  implements Factory<EntitlerAccountStateChecker>
{
  /**
   * Fields are declared in a different order than the constructor fills them; only the constructor
   * assignments and get() fix how each field pairs with a checker argument.
   */
  private final Provider<AccountStateUpdater> updaterProvider;
  /**
   * This is the only Scheduler among the nine providers, and it is passed fifth to the checker.
   */
  private final Provider<Scheduler> uiSchedulerProvider;
  private final Provider<TaskSchedulerContext> environmentProvider;
  private final Provider<SdkVersion> provisioningStateProvider;
  private final Provider<TaskInfoFactory> settingsProvider;
  private final Provider<AccountStateSource> stateSourceProvider;
  private final Provider<EntitlementChecker> entitlementCheckerProvider;
  private final Provider<ProvisioningStateSource> schedulerProvider;
  private final Provider<GroupMembership> activatedProvider;
  
  /**
   * The order is TaskSchedulerContext, TaskInfoFactory, AccountStateSource, ProvisioningStateSource,
   * Scheduler, EntitlementChecker, AccountStateUpdater, SdkVersion, and get() passes them on in
   * that order. Go by the types, not the field names: provisioningStateProvider holds SdkVersion,
   * schedulerProvider holds ProvisioningStateSource and settingsProvider holds TaskInfoFactory.
   * The account's activation comes last.
   */
  public EntitlerAccountStateChecker_Factory(Provider<TaskSchedulerContext> paramProvider, Provider<TaskInfoFactory> paramProvider1, Provider<AccountStateSource> paramProvider2, Provider<ProvisioningStateSource> paramProvider3, Provider<Scheduler> paramProvider4, Provider<EntitlementChecker> paramProvider5, Provider<AccountStateUpdater> paramProvider6, Provider<SdkVersion> paramProvider7, Provider<GroupMembership> paramProvider8)
  {
    // Every provider type appears once, so a mismatched assignment between two fields fails to
    // compile rather than wiring the wrong object.
    environmentProvider = paramProvider;
    settingsProvider = paramProvider1;
    stateSourceProvider = paramProvider2;
    schedulerProvider = paramProvider3;
    uiSchedulerProvider = paramProvider4;
    entitlementCheckerProvider = paramProvider5;
    updaterProvider = paramProvider6;
    provisioningStateProvider = paramProvider7;
    activatedProvider = paramProvider8;
  }
  
  /**
   * Returns a new factory on every call; the factory holds only the nine providers and does no
   * work until get().
   */
  public static EntitlerAccountStateChecker_Factory create(Provider<TaskSchedulerContext> paramProvider, Provider<TaskInfoFactory> paramProvider1, Provider<AccountStateSource> paramProvider2, Provider<ProvisioningStateSource> paramProvider3, Provider<Scheduler> paramProvider4, Provider<EntitlementChecker> paramProvider5, Provider<AccountStateUpdater> paramProvider6, Provider<SdkVersion> paramProvider7, Provider<GroupMembership> paramProvider8)
  {
    return new EntitlerAccountStateChecker_Factory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8);
  }
  
  @Override
  public EntitlerAccountStateChecker get()
  {
    // Providers are called in constructor order; a provider that throws stops construction before
    // the checker exists, and nothing is cached for the next call.
    return new EntitlerAccountStateChecker(environmentProvider.get(), settingsProvider.get(), stateSourceProvider.get(), schedulerProvider.get(), uiSchedulerProvider.get(), entitlementCheckerProvider.get(), updaterProvider.get(), provisioningStateProvider.get(), activatedProvider.get());
  }
}
