/*
 * Wraps ProvidersModule.provideCrashlyticsReporterListener as a Dagger Factory. get() pulls a
 * CrashlyticsReporter from the held provider and passes it to the module, which hands it back
 * unchanged as an ApplicationOnCreateListener. The static method lets generated code skip the
 * factory object, and it throws NullPointerException if the module returns null.
 */
package com.peltara.di2;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.di.diagnostics.CrashlyticsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesCrashlyticsReporterListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final ProvidersModule module;
  private final Provider<CrashlyticsReporter> provider;

  public ProvidesCrashlyticsReporterListenerFactory(
      ProvidersModule providersModule,
      Provider<CrashlyticsReporter> provider) {

    this.module = providersModule;
    this.provider = provider;
  }

  public static ApplicationOnCreateListener provideCrashlyticsReporterListener(ProvidersModule instance, CrashlyticsReporter crashlyticsReporter) {

    return Preconditions.checkNotNull(
        instance.provideCrashlyticsReporterListener(crashlyticsReporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls provider.get() on every call, so whether the same reporter comes back each time depends
   * on the Provider given to the constructor.
   */
  @Override
  public ApplicationOnCreateListener get() {
    return provideCrashlyticsReporterListener(module, provider.get());
  }

  public static ProvidesCrashlyticsReporterListenerFactory create(
      ProvidersModule providersModule,
      Provider<CrashlyticsReporter> provider){
    return new ProvidesCrashlyticsReporterListenerFactory(providersModule, provider);
  }
}
