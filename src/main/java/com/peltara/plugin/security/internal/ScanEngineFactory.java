/*
 * Supplies a ScanEngine by reading the Application and NewsroomHolder from their providers and
 * passing them to ScanModule.provideScanEngine. That method pulls the NewsroomSource out of the
 * holder and sets both wait values to SmoothPublisher.DEFAULT_FIRST_WAIT. A null engine is
 * rejected with a NullPointerException.
 */
package com.peltara.plugin.security.internal;

import android.app.Application;

import com.peltara.acquisition.engine.ScanEngine;
import com.peltara.plugin.security.internal.newsroom.NewsroomHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanEngineFactory implements Factory<ScanEngine> {
  private final ScanModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NewsroomHolder> settingsProvider;

  public ScanEngineFactory(
      ScanModule module,
      Provider<Application> applicationProvider,
      Provider<NewsroomHolder> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ScanEngine get() {
    // Both providers are resolved on every get(), so each new engine receives the source the
    // holder returns at that moment.
    return proxyProvideScanEngine(module, applicationProvider.get(), settingsProvider.get());
  }

  public static ScanEngineFactory create(
      ScanModule module,
      Provider<Application> applicationProvider,
      Provider<NewsroomHolder> settingsProvider) {
    return new ScanEngineFactory(module, applicationProvider, settingsProvider);
  }

  /** Proxies {@link ScanModule#provideScanEngine(Application, NewsroomHolder)}. */
  public static ScanEngine proxyProvideScanEngine(
      ScanModule instance, Application app, NewsroomHolder settings) {
    ScanEngine result = instance.provideScanEngine(app, settings);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
