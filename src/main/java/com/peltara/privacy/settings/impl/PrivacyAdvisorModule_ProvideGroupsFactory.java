/*
 * Dagger factory that yields the PermissionGroupsSource bound by
 * PrivacyAdvisorModule.bindPermissionGroups. get() takes an InstalledPermissionGroups from its
 * Provider and hands it, with the module, to providePermissionGroups. That method calls the module
 * method and throws NullPointerException with the given message on a null result. The instance
 * returned is the one the provider supplied, so its cached Observable goes with it.
 */
package com.peltara.privacy.settings.impl;

import com.peltara.privacy.settings.PermissionGroupsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyAdvisorModule_ProvideGroupsFactory implements Factory<PermissionGroupsSource> {
  private final PrivacyAdvisorModule module;

  private final Provider<InstalledPermissionGroups> permissionGroupsProvider;

  public PrivacyAdvisorModule_ProvideGroupsFactory(PrivacyAdvisorModule module,
      Provider<InstalledPermissionGroups> permissionGroupsProvider) {
    this.module = module;
    this.permissionGroupsProvider = permissionGroupsProvider;
  }

  @Override
  public PermissionGroupsSource get() {
    return providePermissionGroups(module, permissionGroupsProvider.get());
  }

  public static PrivacyAdvisorModule_ProvideGroupsFactory create(PrivacyAdvisorModule module,
      Provider<InstalledPermissionGroups> permissionGroupsProvider) {
    return new PrivacyAdvisorModule_ProvideGroupsFactory(module, permissionGroupsProvider);
  }

  public static PermissionGroupsSource providePermissionGroups(PrivacyAdvisorModule instance,
      InstalledPermissionGroups source) {
    return Preconditions.checkNotNull(instance.bindPermissionGroups(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
