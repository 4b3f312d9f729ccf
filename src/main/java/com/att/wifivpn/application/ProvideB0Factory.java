package com.att.wifivpn.application;

import com.peltara.plugin.ui.common.lifecycle.Dismissible;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the Dismissible from AppModule.provideAlwaysTrueProvider. get() calls the module
 * each time, and a null result fails with NullPointerException.
 */
public final class ProvideB0Factory implements Factory<Dismissible> {
  private final AppModule component;

  public ProvideB0Factory(AppModule component) {
    this.component = component;
  }

  public static ProvideB0Factory create(AppModule component) {
    return new ProvideB0Factory(component);
  }

  public static Dismissible provideB0(AppModule component) {
    Dismissible instance = component.provideAlwaysTrueProvider();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Dismissible get() {
    return provideB0(component);
  }
}
