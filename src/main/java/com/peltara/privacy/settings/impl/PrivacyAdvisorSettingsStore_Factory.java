/*
 * Dagger factory that creates a new PrivacyAdvisorSettingsStore on each get(). Each store has its
 * own BehaviorSubject, so streams from different instances are seeded separately and never share
 * values.
 */
package com.peltara.privacy.settings.impl;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyAdvisorSettingsStore_Factory implements Factory<PrivacyAdvisorSettingsStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PrivacyAdvisorSettingsStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrivacyAdvisorSettingsStore get() {
    return new PrivacyAdvisorSettingsStore(preferencesProvider.get());
  }

  public static PrivacyAdvisorSettingsStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PrivacyAdvisorSettingsStore_Factory(preferencesProvider);
  }
}
