/*
 * Dagger factory that constructs a new PrivacyAdvisorDataProvider on each get(). It passes in
 * whatever PrivacyAdvisorSettingsSource its provider returns, which
 * PrivacyAdvisorModule.bindSettingsSource maps to a PrivacyAdvisorSettingsStore.
 */
package com.peltara.privacy.settings.impl;

import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyAdvisorDataProvider_Factory implements Factory<PrivacyAdvisorDataProvider> {
  private final Provider<PrivacyAdvisorSettingsSource> settingsSourceProvider;

  public PrivacyAdvisorDataProvider_Factory(
      Provider<PrivacyAdvisorSettingsSource> settingsSourceProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public PrivacyAdvisorDataProvider get() {
    return new PrivacyAdvisorDataProvider(settingsSourceProvider.get());
  }

  public static PrivacyAdvisorDataProvider_Factory create(
      Provider<PrivacyAdvisorSettingsSource> settingsSourceProvider) {
    return new PrivacyAdvisorDataProvider_Factory(settingsSourceProvider);
  }
}
