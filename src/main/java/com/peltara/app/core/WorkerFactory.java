/*
 * Dagger factory exposing a CarrierInfo as an ApplicationOnCreateListener: get fetches it from its
 * provider, and provideWorker passes it to the module, null-checks it and returns the same object
 * cast to the listener type.
 */
package com.peltara.app.core;

import com.peltara.telephony.CarrierInfo;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkerFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final AnalyticsModule module;
  private final Provider<CarrierInfo> sourceProvider;

  public WorkerFactory(AnalyticsModule module, Provider<CarrierInfo> sourceProvider)
  {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static WorkerFactory create(AnalyticsModule module, Provider<CarrierInfo> sourceProvider)
  {
    return new WorkerFactory(module, sourceProvider);
  }

  public static ApplicationOnCreateListener provideWorker(AnalyticsModule module, CarrierInfo carrierInfo)
  {
    module.bindCarrierInfo(carrierInfo);
    Preconditions.checkNotNull(carrierInfo, "Cannot return null from a non-@Nullable @Provides method");
    return (ApplicationOnCreateListener)carrierInfo;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    // Fetches from the provider on each call, so instance sharing is decided by that provider's
    // scope, not by this factory.
    return provideWorker(this.module, this.sourceProvider.get());
  }
}
