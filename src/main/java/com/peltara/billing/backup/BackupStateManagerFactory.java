/*
 * Dagger factory for BackupStateManager. get() resolves the preferences, content resolver and
 * observer providers and calls the public constructor, which supplies the default StringCipher
 * itself.
 */
package com.peltara.billing.backup;

import android.content.SharedPreferences;

import com.peltara.backup.BackupObserver;
import com.peltara.billing.backup.resolver.BackupContentResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackupStateManagerFactory implements Factory<BackupStateManager> {
  private final Provider<SharedPreferences> preferences;

  private final Provider<BackupContentResolver> resolver;

  private final Provider<BackupObserver> extras;

  public BackupStateManagerFactory(Provider<SharedPreferences> preferences,
      Provider<BackupContentResolver> resolver, Provider<BackupObserver> extras) {
    this.preferences = preferences;
    this.resolver = resolver;
    this.extras = extras;
  }

  public static BackupStateManagerFactory create(Provider<SharedPreferences> preferences,
      Provider<BackupContentResolver> resolver, Provider<BackupObserver> extras) {
    return new BackupStateManagerFactory(preferences, resolver, extras);
  }

  @Override
  public BackupStateManager get() {
    // Building a manager runs its version migration inside the constructor, so every call reads
    // the stored version from these preferences and may move the legacy call entry into the secure
    // store.
    return new BackupStateManager(preferences.get(), resolver.get(), extras.get());
  }
}
