package com.peltara.billing.backup;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;

/**
 * Populates default values for the call, contacts and picture backup toggles when backup is enabled
 * in the account settings, without overwriting values that are already stored.
 */
public class BackupMigration implements ApplicationOnCreateListener {
  private final SharedPreferences preferences;
  private final AccountSettingsProvider accountState;
  private final Observable<Void> trigger;

  BackupMigration(SharedPreferences preferences, Observable<Void> trigger, AccountSettingsProvider accountState) {
    this.preferences = preferences;
    this.trigger = trigger;
    this.accountState = accountState;
  }

  @Override
  public void onCreate() {
    // Once this flag is stored, later launches skip the migration entirely.
    if (preferences.getBoolean("backup_migration_completed", false)) return;
    accountState.observeSettings()
        .switchMap(state ->
            (state.isBackupEnabled() != null && state.isBackupEnabled()) ? trigger : Observable.never())
        .subscribe(next -> {
          // Values the user already stored are kept; only missing keys receive these defaults.
          setDefaultIfAbsent("backup_calls", true);
          setDefaultIfAbsent("backup_contacts", true);
          setDefaultIfAbsent("backup_pictures", false);
       });
    // Only one chance to fetch settings to execute this migration
    setDefaultIfAbsent("backup_migration_completed", true);
  }

  void setDefaultIfAbsent(String key, boolean value) {
    // contains() matches the key whatever type it was stored with.
    if (!preferences.contains(key)) {
      preferences.edit().putBoolean(key, value).apply();
    }
  }
}
