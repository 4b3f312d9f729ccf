/*
 * Dagger factory that yields the PrivacyAdvisorSettingsSource bound by
 * PrivacyAdvisorModule.bindSettingsSource. get() takes a PrivacyAdvisorSettingsStore from its
 * Provider and hands it, with the module, to provideSettingsSource. That method calls the module
 * method and throws NullPointerException with the given message on a null result. The source
 * returned is the store itself, including its BehaviorSubject, so anyone sharing that instance
 * shares one stream.
 */
package com.peltara.privacy.settings.impl;

import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyAdvisorModule_ProvideSettingsSourceFactory implements Factory<PrivacyAdvisorSettingsSource> {
  private final PrivacyAdvisorModule module;

  private final Provider<PrivacyAdvisorSettingsStore> settingsSourceProvider;

  public PrivacyAdvisorModule_ProvideSettingsSourceFactory(PrivacyAdvisorModule module,
      Provider<PrivacyAdvisorSettingsStore> settingsSourceProvider) {
    this.module = module;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public PrivacyAdvisorSettingsSource get() {
    return provideSettingsSource(module, settingsSourceProvider.get());
  }

  public static PrivacyAdvisorModule_ProvideSettingsSourceFactory create(
      PrivacyAdvisorModule module,
      Provider<PrivacyAdvisorSettingsStore> settingsSourceProvider) {
    return new PrivacyAdvisorModule_ProvideSettingsSourceFactory(module, settingsSourceProvider);
  }

  public static PrivacyAdvisorSettingsSource provideSettingsSource(PrivacyAdvisorModule instance,
      PrivacyAdvisorSettingsStore source) {
    return Preconditions.checkNotNull(instance.bindSettingsSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
