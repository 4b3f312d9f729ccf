/*
 * Supplies BackupMigration instances to Dagger. Each get() asks the three providers for the
 * preferences, the trigger observable and the account settings, then passes them to
 * BackupMigration's package-private constructor, which is why this factory must live in the same
 * package.
 */
package com.peltara.billing.backup;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class BackupMigrationFactory implements Factory<BackupMigration> {
  private final Provider<SharedPreferences> preferences;

  private final Provider<Observable<Void>> trigger;

  private final Provider<AccountSettingsProvider> accountState;

  public BackupMigrationFactory(Provider<SharedPreferences> preferences,
      Provider<Observable<Void>> trigger, Provider<AccountSettingsProvider> accountState) {
    this.preferences = preferences;
    this.trigger = trigger;
    this.accountState = accountState;
  }

  @Override
  public BackupMigration get() {
    // Providers are resolved on every call and not when the factory is built, so each new
    // BackupMigration gets whatever the providers return at that moment.
    return new BackupMigration(preferences.get(), trigger.get(), accountState.get());
  }

  public static BackupMigrationFactory create(Provider<SharedPreferences> preferences,
      Provider<Observable<Void>> trigger, Provider<AccountSettingsProvider> accountState) {
    return new BackupMigrationFactory(preferences, trigger, accountState);
  }
}
