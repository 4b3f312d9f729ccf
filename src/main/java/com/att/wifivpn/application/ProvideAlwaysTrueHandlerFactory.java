package com.att.wifivpn.application;

import com.peltara.plugin.ui.common.lifecycle.ReadinessCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the ReadinessCheck from AppModule.provideAlwaysTrueHandler. The factory keeps no state
 * beyond the module, so each get() repeats the module call.
 */
public final class ProvideAlwaysTrueHandlerFactory implements Factory<ReadinessCheck> {
  private final AppModule component;

  public ProvideAlwaysTrueHandlerFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideAlwaysTrueHandlerFactory create(AppModule component) {
    return new ProvideAlwaysTrueHandlerFactory(component);
  }

  public static ReadinessCheck provideAlwaysTrueHandler(AppModule component) {
    ReadinessCheck instance = component.provideAlwaysTrueHandler();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public ReadinessCheck get() {
    return provideAlwaysTrueHandler(component);
  }
}
