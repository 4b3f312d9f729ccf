package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideE0StringFactory implements Factory<String> {
  private final AppModule component;

  public ProvideE0StringFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideE0StringFactory create(AppModule component) {
    return new ProvideE0StringFactory(component);
  }

  /**
   * Binds the module's getPackageName as a plain String. A null name throws NullPointerException;
   * an empty one is not checked.
   */
  public static String provideE0(AppModule component) {
    String instance = component.getPackageName();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public String get() {
    return provideE0(component);
  }
}
