/*
 * Dagger factory that exposes NavigationModule.provideRegistrationRedirect, a provider of the
 * RegistrationActivity class.
 */
package com.peltara.ui.di;

import com.peltara.plugin.ui.forcedupdate.ActivityClassProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModuleProvideRegistrationRedirectFactory implements Factory<ActivityClassProvider> {
  private final NavigationModule module;

  public NavigationModuleProvideRegistrationRedirectFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationModuleProvideRegistrationRedirectFactory create(NavigationModule module) {
    return new NavigationModuleProvideRegistrationRedirectFactory(module);
  }

  public static ActivityClassProvider proxyProvideRegistrationRedirect(NavigationModule instance) {
    // A null from the module becomes a NullPointerException here, carrying this message, instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(instance.provideRegistrationRedirect(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityClassProvider get() {
    // No caching: each get calls the module again on the one stored module instance.
    return proxyProvideRegistrationRedirect(module);
  }
}
