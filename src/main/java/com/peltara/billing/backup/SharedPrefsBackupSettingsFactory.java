/*
 * Dagger factory for SharedPrefsBackupSettings. get() resolves four providers and builds a new
 * settings object on each call.
 */
package com.peltara.billing.backup;

import android.content.SharedPreferences;

import com.peltara.backup.BackupObserver;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsBackupSettingsFactory implements Factory<SharedPrefsBackupSettings> {
  private final Provider<SharedPreferences> preferences;

  /**
   * This has the same type as the field above and is told apart only by its position in the
   * constructor and in create().
   */
  private final Provider<SharedPreferences> fallbackPreferences;

  private final Provider<GroupMembership> defaultsProvider;

  private final Provider<BackupObserver> extras;

  public SharedPrefsBackupSettingsFactory(Provider<SharedPreferences> preferences,
      Provider<SharedPreferences> fallbackPreferences, Provider<GroupMembership> defaultsProvider,
      Provider<BackupObserver> extras) {
    this.preferences = preferences;
    this.fallbackPreferences = fallbackPreferences;
    this.defaultsProvider = defaultsProvider;
    this.extras = extras;
  }

  @Override
  public SharedPrefsBackupSettings get() {
    // The first preferences become the store that the settings read, write and listen to. The
    // second goes in as fallbackPreferences, which the constructor does not keep. Each new
    // instance registers its own change listener on the first preferences.
    return new SharedPrefsBackupSettings(preferences.get(), fallbackPreferences.get(), defaultsProvider.get(), extras.get());
  }

  public static SharedPrefsBackupSettingsFactory create(
      Provider<SharedPreferences> preferences,
      Provider<SharedPreferences> fallbackPreferences,
      Provider<GroupMembership> defaultsProvider,
      Provider<BackupObserver> extras) {
    return new SharedPrefsBackupSettingsFactory(preferences, fallbackPreferences, defaultsProvider, extras);
  }
}
