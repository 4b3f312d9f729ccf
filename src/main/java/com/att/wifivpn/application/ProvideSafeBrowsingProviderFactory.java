package com.att.wifivpn.application;

import com.peltara.q1.callback.LuciConfigProvider;
import com.peltara.safebrowsing.SafeBrowsingPropertiesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSafeBrowsingProviderFactory implements Factory<LuciConfigProvider> {
  private final AppModule component;

  private final Provider<SafeBrowsingPropertiesProvider> managerProvider;

  public ProvideSafeBrowsingProviderFactory(AppModule component, Provider<SafeBrowsingPropertiesProvider> managerProvider) {
    this.component = component;
    this.managerProvider = managerProvider;
  }

  public static ProvideSafeBrowsingProviderFactory create(AppModule component, Provider<SafeBrowsingPropertiesProvider> managerProvider) {
    return new ProvideSafeBrowsingProviderFactory(component, managerProvider);
  }

  public static LuciConfigProvider provideSafeBrowsingProvider(AppModule component, SafeBrowsingPropertiesProvider manager) {
    // The module is consulted, but the manager itself is what gets bound.
    component.provideSafeBrowsingProvider(manager);
    // The null check covers the manager, not any module result, so a null manager throws
    // NullPointerException.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public LuciConfigProvider get() {
    // The manager is resolved from managerProvider on each call, before the module is consulted.
    return provideSafeBrowsingProvider(component, managerProvider.get());
  }
}
