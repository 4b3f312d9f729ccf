/*
 * Provides a raw Class taken from AppModule.getAccountActivityClass and rejects null.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding uses the raw type Class, so an injection point asking for plain Class receives this
 * value.
 */
public final class ProvideClassFactory implements Factory<Class> {
  private final AppModule component;

  public ProvideClassFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideClassFactory create(AppModule component) {
    return new ProvideClassFactory(component);
  }

  public static Class provideClass(AppModule component) {
    Class instance = component.getAccountActivityClass();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Class get() {
    return provideClass(component);
  }
}
