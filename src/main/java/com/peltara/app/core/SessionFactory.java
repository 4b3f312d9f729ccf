/*
 * Dagger factory exposing a ReportTrigger as an ApplicationOnCreateListener through
 * provideSession: get fetches the trigger from its provider, and the same object is handed to the
 * module, null-checked and returned cast to the listener type.
 */
package com.peltara.app.core;

import com.peltara.events2.ReportTrigger;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final AnalyticsModule module;
  private final Provider<ReportTrigger> sourceProvider;

  public SessionFactory(AnalyticsModule module, Provider<ReportTrigger> sourceProvider)
  {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static SessionFactory create(AnalyticsModule module, Provider<ReportTrigger> sourceProvider)
  {
    return new SessionFactory(module, sourceProvider);
  }

  public static ApplicationOnCreateListener provideSession(AnalyticsModule module, ReportTrigger baseComponent)
  {
    // Only the call's side effect on the module matters; its return value is dropped and the
    // argument is what gets returned.
    module.bindTrackingStore(baseComponent);
    Preconditions.checkNotNull(baseComponent, "Cannot return null from a non-@Nullable @Provides method");
    return (ApplicationOnCreateListener)baseComponent;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    return provideSession(this.module, this.sourceProvider.get());
  }
}
