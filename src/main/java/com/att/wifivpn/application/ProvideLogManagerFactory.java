/*
 * Supplies a LogManager from AppModule.provideLogManager. The module is kept in a field named
 * component, and get() passes it to the static method.
 */
package com.att.wifivpn.application;

import com.peltara.logmanagercore.LogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLogManagerFactory implements Factory<LogManager> {
  private final AppModule component;

  public ProvideLogManagerFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideLogManagerFactory create(AppModule component) {
    return new ProvideLogManagerFactory(component);
  }

  /**
   * Rejects null with NullPointerException. Each call asks the module again, so any sharing of one
   * LogManager must come from the module itself.
   */
  public static LogManager provideLogManager(AppModule component) {
    LogManager instance = component.provideLogManager();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public LogManager get() {
    return provideLogManager(component);
  }
}
