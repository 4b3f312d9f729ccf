/*
 * Dagger factory exposing a ReportTrigger as an ApplicationOnCreateListener: get takes the trigger
 * from its provider, and provideReceiver gives it to the module, null-checks it and returns the
 * same object cast to the listener type.
 */
package com.peltara.app.core;

import com.peltara.events2.ReportTrigger;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiverFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final AnalyticsModule module;
  private final Provider<ReportTrigger> sourceProvider;

  public ReceiverFactory(AnalyticsModule module, Provider<ReportTrigger> sourceProvider)
  {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ReceiverFactory create(AnalyticsModule module, Provider<ReportTrigger> sourceProvider)
  {
    return new ReceiverFactory(module, sourceProvider);
  }

  public static ApplicationOnCreateListener provideReceiver(AnalyticsModule module, ReportTrigger reportTrigger)
  {
    module.bindCrashReporter(reportTrigger);
    // Throws NullPointerException with this message when the provider yields null; the module call
    // above has already run by then.
    Preconditions.checkNotNull(reportTrigger, "Cannot return null from a non-@Nullable @Provides method");
    return (ApplicationOnCreateListener)reportTrigger;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    return provideReceiver(this.module, this.sourceProvider.get());
  }
}
