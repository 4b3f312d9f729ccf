package com.att.wifivpn.application;

import com.peltara.browsing.SafeBrowsingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideZFactory implements Factory<com.peltara.protection.safebrowsing.SafeBrowsingProvider> {
  private final AppModule component;

  private final Provider<SafeBrowsingManager> managerProvider;

  public ProvideZFactory(AppModule component, Provider<SafeBrowsingManager> managerProvider) {
    this.component = component;
    this.managerProvider = managerProvider;
  }

  public static ProvideZFactory create(AppModule component, Provider<SafeBrowsingManager> managerProvider) {
    return new ProvideZFactory(component, managerProvider);
  }

  public static com.peltara.protection.safebrowsing.SafeBrowsingProvider provideZ(AppModule component, SafeBrowsingManager manager) {
    // The module is consulted, but the manager itself is what gets bound.
    component.provideSafeBrowsingProvider(manager);
    // The null check covers the manager, not any module result, so a null manager throws
    // NullPointerException before the cast.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return (com.peltara.protection.safebrowsing.SafeBrowsingProvider) manager;
  }

  @Override
  public com.peltara.protection.safebrowsing.SafeBrowsingProvider get() {
    // The manager is resolved from managerProvider on each call, before the module is consulted.
    return provideZ(component, managerProvider.get());
  }
}
