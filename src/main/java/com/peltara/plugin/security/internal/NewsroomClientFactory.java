/*
 * Supplies a NewsroomClient built by ScanModule.provideNewsroomClient from the Application. Each
 * get() reads the application provider again, and the module constructs a new client each time.
 */
package com.peltara.plugin.security.internal;

import android.app.Application;

import com.peltara.newsroom.NewsroomClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsroomClientFactory implements Factory<NewsroomClient> {
  private final ScanModule module;

  private final Provider<Application> applicationProvider;

  public NewsroomClientFactory(ScanModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsroomClient get() {
    return proxyProvideNewsroomClient(module, applicationProvider.get());
  }

  public static NewsroomClientFactory create(
      ScanModule module, Provider<Application> applicationProvider) {
    return new NewsroomClientFactory(module, applicationProvider);
  }

  /** Proxies {@link ScanModule#provideNewsroomClient(Application)}. */
  public static NewsroomClient proxyProvideNewsroomClient(
      ScanModule instance, Application app) {
    NewsroomClient result = instance.provideNewsroomClient(app);
    // A null client from the module becomes an immediate NullPointerException with this message,
    // rather than surfacing later at a use site.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
