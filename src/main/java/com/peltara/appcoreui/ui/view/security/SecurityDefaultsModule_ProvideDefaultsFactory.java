/*
 * Dagger factory for the DefaultIconProvider binding: get() pulls a SecurityDefaultResources from
 * the injected provider and runs it through SecurityDefaultsModule. The static create and
 * provideDefaults methods let a component build the factory, or run the provision step, without
 * holding an instance.
 */
package com.peltara.appcoreui.ui.view.security;

import com.peltara.feature.ui.threatinfo.view.DefaultIconProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityDefaultsModule_ProvideDefaultsFactory implements Factory<DefaultIconProvider> {
  private final SecurityDefaultsModule module;

  private final Provider<SecurityDefaultResources> resourcesProvider;

  public SecurityDefaultsModule_ProvideDefaultsFactory(SecurityDefaultsModule module, Provider<SecurityDefaultResources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override 
  public DefaultIconProvider get() {
    // The provider is asked again on each call, so whether instances are shared depends on the
    // provider's scope.
    return provideDefaults(module, resourcesProvider.get());
  }

  public static SecurityDefaultsModule_ProvideDefaultsFactory create(SecurityDefaultsModule module, Provider<SecurityDefaultResources> resourcesProvider) {
    return new SecurityDefaultsModule_ProvideDefaultsFactory(module, resourcesProvider);
  }

  public static DefaultIconProvider provideDefaults(SecurityDefaultsModule module, SecurityDefaultResources resources) {
    module.provideDefaults(resources);
    // The check applies to the resources argument, so a null one throws NullPointerException with
    // this message.
    Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
