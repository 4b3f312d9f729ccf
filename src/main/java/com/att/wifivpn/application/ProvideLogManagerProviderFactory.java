/*
 * Supplies the LogManagerProvider from AppModule.provideLogManagerProvider. It holds only the
 * module and checks each result for null.
 */
package com.att.wifivpn.application;

import com.peltara.logmanagercore.LogManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLogManagerProviderFactory implements Factory<LogManagerProvider> {
  private final AppModule component;

  public ProvideLogManagerProviderFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideLogManagerProviderFactory create(AppModule component) {
    return new ProvideLogManagerProviderFactory(component);
  }

  public static LogManagerProvider provideLogManagerProvider(AppModule component) {
    LogManagerProvider instance = component.provideLogManagerProvider();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public LogManagerProvider get() {
    // The module is asked on every get(); this factory caches nothing.
    return provideLogManagerProvider(component);
  }
}
