/*
 * Dagger Factory supplying a RegistrationTracker. Each get() takes a RegistrationTrackerSource
 * from its provider and returns it through RegistrationBindings.provideRegistrationTracker, typed
 * as the tracker interface.
 */
package com.peltara.registration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.peltara.snap.RegistrationTrackerSource;

@SuppressWarnings("unchecked")
public final class RegistrationTrackerFactory implements Factory<RegistrationTracker> {
  private final RegistrationBindings module;
  private final Provider<RegistrationTrackerSource> delegateProvider;

  public RegistrationTrackerFactory(RegistrationBindings module, Provider<RegistrationTrackerSource> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RegistrationTracker get() {
    return provideRegistrationTracker(module, delegateProvider.get());
  }

  public static RegistrationTrackerFactory create(RegistrationBindings module, Provider<RegistrationTrackerSource> delegateProvider) {
    return new RegistrationTrackerFactory(module, delegateProvider);
  }

  /**
   * Static, so it can be called without a factory instance. checkNotNull throws
   * NullPointerException with this message if the bindings return null.
   */
  public static RegistrationTracker provideRegistrationTracker(RegistrationBindings instance, RegistrationTrackerSource delegate) {
    return Preconditions.checkNotNull(instance.provideRegistrationTracker(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
