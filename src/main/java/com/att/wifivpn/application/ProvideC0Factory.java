package com.att.wifivpn.application;

import com.peltara.location.di.LocationFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideC0Factory implements Factory<LocationFeature> {
  private final AppModule component;

  public ProvideC0Factory(AppModule component) {
    this.component = component;
  }

  public static ProvideC0Factory create(AppModule component) {
    return new ProvideC0Factory(component);
  }

  /**
   * A null LocationFeature from provideNoOpLockObserver throws NullPointerException. Otherwise the
   * module's object is handed out unchanged on every get().
   */
  public static LocationFeature provideC0(AppModule component) {
    LocationFeature instance = component.provideNoOpLockObserver();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public LocationFeature get() {
    return provideC0(component);
  }
}
