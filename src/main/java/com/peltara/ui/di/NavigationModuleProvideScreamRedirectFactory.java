/*
 * Dagger factory returning NavigationModule.provideScreamRedirect, which names ScreamActivity as
 * the redirect target.
 */
package com.peltara.ui.di;

import com.peltara.plugin.ui.forcedupdate.ActivityClassProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModuleProvideScreamRedirectFactory implements Factory<ActivityClassProvider> {
  private final NavigationModule module;

  public NavigationModuleProvideScreamRedirectFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationModuleProvideScreamRedirectFactory create(NavigationModule module) {
    return new NavigationModuleProvideScreamRedirectFactory(module);
  }

  public static ActivityClassProvider proxyProvideScreamRedirect(NavigationModule instance) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideScreamRedirect(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityClassProvider get() {
    // Delegates on every call, so the module method runs each time get is invoked.
    return proxyProvideScreamRedirect(module);
  }
}
