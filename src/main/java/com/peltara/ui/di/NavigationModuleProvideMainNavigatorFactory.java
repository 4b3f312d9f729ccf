/*
 * Dagger factory that hands out the MainActivity restart callback from
 * NavigationModule.provideMainActivityNavigator.
 */
package com.peltara.ui.di;

import com.peltara.plugin.ui.common.lifecycle.ActivityCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModuleProvideMainNavigatorFactory implements Factory<ActivityCallback> {
  private final NavigationModule module;

  public NavigationModuleProvideMainNavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationModuleProvideMainNavigatorFactory create(NavigationModule module) {
    return new NavigationModuleProvideMainNavigatorFactory(module);
  }

  public static ActivityCallback proxyProvideMainActivityNavigator(NavigationModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // consumers never receive a null callback.
    return Preconditions.checkNotNull(instance.provideMainActivityNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityCallback get() {
    // Calls the module method on every get; no result is cached here.
    return proxyProvideMainActivityNavigator(module);
  }
}
