/*
 * Supplies a SplashScreenModelProvider for Dagger. get() pulls a SplashScreenWrapper from the
 * injected provider, passes it to PermissionsModule.filter and hands back that same wrapper, so
 * the module call only runs for its side effects.
 */
package com.peltara.plugin.ui.common;

import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.model.splash.SplashScreenWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link SplashScreenModelProvider} bound through {@link PermissionsModule}.
 */
public final class FilterFactory implements Factory<SplashScreenModelProvider> {

  private final PermissionsModule module;
  private final Provider<SplashScreenWrapper> provider;

  public FilterFactory(PermissionsModule module, Provider<SplashScreenWrapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SplashScreenModelProvider get() {
    return provideFilter(module, provider.get());
  }

  public static FilterFactory create(PermissionsModule module,
      Provider<SplashScreenWrapper> provider) {
    return new FilterFactory(module, provider);
  }

  public static SplashScreenModelProvider provideFilter(PermissionsModule instance,
      SplashScreenWrapper wrapper) {
    // Whatever filter returns is dropped. The call comes before the null check, so a null wrapper
    // reaches the module before NullPointerException is thrown.
    instance.filter(wrapper);
    // the given instance itself is what gets provided
    Preconditions.checkNotNull(wrapper,
        "Cannot return null from a non-@Nullable @Provides method");
    return wrapper;
  }
}
