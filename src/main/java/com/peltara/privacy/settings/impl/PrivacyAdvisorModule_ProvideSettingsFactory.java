/*
 * Dagger factory that yields an ApplicationOnCreateListener through
 * PrivacyAdvisorModule.bindRegistry. get() takes a PermissionGroupRegistry from its Provider and
 * passes it, with the module, to provideSettings. That method calls the module method and throws
 * NullPointerException with the given message on a null result. The listener returned is the
 * registry itself, so calling its onCreate starts that same registry's background build.
 */
package com.peltara.privacy.settings.impl;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.privacy.settings.PermissionGroupRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyAdvisorModule_ProvideSettingsFactory implements Factory<ApplicationOnCreateListener> {
  private final PrivacyAdvisorModule module;

  private final Provider<PermissionGroupRegistry> registryProvider;

  public PrivacyAdvisorModule_ProvideSettingsFactory(PrivacyAdvisorModule module,
      Provider<PermissionGroupRegistry> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideSettings(module, registryProvider.get());
  }

  public static PrivacyAdvisorModule_ProvideSettingsFactory create(PrivacyAdvisorModule module,
      Provider<PermissionGroupRegistry> registryProvider) {
    return new PrivacyAdvisorModule_ProvideSettingsFactory(module, registryProvider);
  }

  public static ApplicationOnCreateListener provideSettings(PrivacyAdvisorModule instance,
      PermissionGroupRegistry source) {
    return Preconditions.checkNotNull(instance.bindRegistry(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
