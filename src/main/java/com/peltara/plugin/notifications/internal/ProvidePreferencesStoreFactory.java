/*
 * Dagger factory that wraps the SharedPreferences from its provider in a new
 * NotificationPreferences on each get(), with no module method and no null check.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.ui.common.notifications.toggle.NotificationPreferences;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidePreferencesStoreFactory implements Factory<NotificationPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ProvidePreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationPreferences get() {
    // A null SharedPreferences is passed straight into the constructor here.
    return new NotificationPreferences(preferencesProvider.get());
  }

  public static ProvidePreferencesStoreFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ProvidePreferencesStoreFactory(preferencesProvider);
  }
}
