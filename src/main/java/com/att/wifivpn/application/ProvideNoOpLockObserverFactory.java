/*
 * Binds a LocationFeature obtained from AppModule.provideNoOpLockObserver. get() and the static
 * method share one code path.
 */
package com.att.wifivpn.application;

import com.peltara.location.di.LocationFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNoOpLockObserverFactory implements Factory<LocationFeature> {
  private final AppModule component;

  public ProvideNoOpLockObserverFactory(AppModule component) {
    this.component = component;
  }

  public static ProvideNoOpLockObserverFactory create(AppModule component) {
    return new ProvideNoOpLockObserverFactory(component);
  }

  /**
   * A null LocationFeature from provideNoOpLockObserver throws NullPointerException. Otherwise the
   * module's object is handed out unchanged on every get().
   */
  public static LocationFeature provideNoOpLockObserver(AppModule component) {
    LocationFeature instance = component.provideNoOpLockObserver();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public LocationFeature get() {
    // No instance is kept in this factory, so any reuse of the LocationFeature between calls is up
    // to the module.
    return provideNoOpLockObserver(component);
  }
}
