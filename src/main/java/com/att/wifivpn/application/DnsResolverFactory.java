/*
 * Builds MetronMetadata by taking the Application from its provider and passing it to
 * AppModule.provideEventBus. Both are resolved again on each get(), and a null result from the
 * module throws NullPointerException.
 */
package com.att.wifivpn.application;

import android.app.Application;

import com.peltara.metron.MetronMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DnsResolverFactory implements Factory<MetronMetadata> {
  private final AppModule module;

  /**
   * Called only from get(), so creating the factory never asks for the Application.
   */
  private final Provider<Application> applicationProvider;

  public DnsResolverFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MetronMetadata get() {
    return provideDnsResolver(module, applicationProvider.get());
  }

  public static DnsResolverFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DnsResolverFactory(module, applicationProvider);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static MetronMetadata provideDnsResolver(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideEventBus(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
