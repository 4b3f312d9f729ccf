/*
 * Supplies a Dismissible to injection by delegating to AppModule.provideAlwaysTrueProvider. The
 * constructor and create() only store the module, and both get() and the static method go through
 * the same null check.
 */
package com.att.wifivpn.application;

import com.peltara.plugin.ui.common.lifecycle.Dismissible;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the Dismissible from AppModule.provideAlwaysTrueProvider. get() calls the module
 * each time, and a null result fails with NullPointerException.
 */
public final class ProvideAlwaysTrueProviderFactory implements Factory<Dismissible> {
  private final AppModule component;

  public ProvideAlwaysTrueProviderFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideAlwaysTrueProviderFactory create(AppModule component) {
    return new ProvideAlwaysTrueProviderFactory(component);
  }

  /**
   * Static so that callers holding the module can get the Dismissible without a factory instance.
   * The module's object is returned as is, not wrapped.
   */
  public static Dismissible provideAlwaysTrueProvider(AppModule component) {
    Dismissible instance = component.provideAlwaysTrueProvider();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public Dismissible get() {
    return provideAlwaysTrueProvider(component);
  }
}
