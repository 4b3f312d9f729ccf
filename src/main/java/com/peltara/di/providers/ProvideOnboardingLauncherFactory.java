/*
 * Supplies a LifecycleListener from ProvidersModule.createOnboardingLauncher, which opens
 * OnboardingActivity and copies any arguments Bundle and launch flags onto the intent.
 */
package com.peltara.di.providers;

import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOnboardingLauncherFactory implements Factory<LifecycleListener> {
  private final ProvidersModule module;

  public ProvideOnboardingLauncherFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public LifecycleListener get() {
    return proxyOnboardingLauncher(module);
  }

  public static ProvideOnboardingLauncherFactory create(ProvidersModule module) {
    return new ProvideOnboardingLauncherFactory(module);
  }

  public static LifecycleListener proxyOnboardingLauncher(ProvidersModule instance) {
    // Each call builds a new anonymous listener; it holds no state, so separate instances behave
    // the same.
    return Preconditions.checkNotNull(instance.createOnboardingLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
