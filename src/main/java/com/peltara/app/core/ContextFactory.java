/*
 * Dagger factory that supplies the application as its Context: get pulls the Application from the
 * provider and hands it to provideContext, which passes it to the module, rejects null and returns
 * the same object upcast.
 */
package com.peltara.app.core;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AnalyticsModule module;
  private final Provider<Application> applicationProvider;

  public ContextFactory(AnalyticsModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(AnalyticsModule module, Provider<Application> applicationProvider)
  {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AnalyticsModule module, Application application)
  {
    // The module's return value is not used; the object returned below is the application argument
    // itself, not anything the module produced.
    module.provideContext(application);
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return (Context)application;
  }

  @Override
  public Context get()
  {
    return provideContext(this.module, this.applicationProvider.get());
  }
}
