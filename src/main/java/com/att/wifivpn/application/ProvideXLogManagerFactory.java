package com.att.wifivpn.application;

import com.peltara.logmanagercore.LogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideXLogManagerFactory implements Factory<LogManager> {
  private final AppModule component;

  public ProvideXLogManagerFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideXLogManagerFactory create(AppModule component) {
    return new ProvideXLogManagerFactory(component);
  }

  /**
   * Each call asks AppModule.provideLogManager again. The factory adds no caching, and a null
   * LogManager throws NullPointerException.
   */
  public static LogManager provideX(AppModule component) {
    LogManager instance = component.provideLogManager();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public LogManager get() {
    return provideX(component);
  }
}
