package com.peltara.billing.backup;

import android.content.SharedPreferences;

import com.peltara.backup.BackupObserver;
import com.peltara.backup.BackupState;
import com.peltara.app.membership.GroupMembership;

import java.util.Arrays;
import java.util.List;

import rx.subjects.PublishSubject;
import rx.Observable;

/**
 * SharedPrefsBackupSettings is responsible for providing the current state of settings for the backup
 * feature set. If no value is present in the preferences file, the wifi setting falls back to the
 * membership and the other toggles default to false.
 */
public class SharedPrefsBackupSettings implements BackupState {
  /**
   * Keys whose changes are reported through observeChanges; the list also covers schedule keys
   * that this class never writes.
   */
  static final List<String> BACKUP_KEYS = Arrays.asList(
      "backup_day", "backup_time", "backup_frequency", "backup_previous",
      "backup_calls", "backup_contacts", "backup_pictures", "backup_on_wifi");
  private final SharedPreferences prefs;
  private final GroupMembership defaults;
  /**
   * Kept in a field because SharedPreferences holds only weak references to registered listeners,
   * so an inline listener could be collected and stop firing.
   */
  private final PreferenceChangeListener listener = new PreferenceChangeListener();
  private PublishSubject<String> changes = PublishSubject.create();

  /**
   * Create the SharedPreference backup settings.
   * @param prefs the preferences holding the backup settings
   * @param fallbackPreferences not used
   * @param defaults the membership providing the default of the wifi setting
   * @param extras not used
   */
  public SharedPrefsBackupSettings(SharedPreferences prefs,
                                   SharedPreferences fallbackPreferences,
                                   GroupMembership defaults,
                                   BackupObserver extras) {
    this.prefs = prefs;
    this.defaults = defaults;
    prefs.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void setCallHistoryEnabled(boolean state) {
    // apply() updates the in-memory value at once and writes to disk in the background.
    prefs.edit().putBoolean("backup_calls", state).apply();
  }

  @Override
  public boolean isBackupOnWifiEnabled() {
    // When the key was never written, the membership decides, and it is asked again on every read.
    return prefs.getBoolean("backup_on_wifi", defaults.isMember());
  }

  @Override
  public void setContactsEnabled(boolean state) {
    prefs.edit().putBoolean("backup_contacts", state).apply();
  }

  @Override
  public boolean isContactsEnabled() {
    return prefs.getBoolean("backup_contacts", false);
  }

  @Override
  public boolean isCallHistoryEnabled() {
    return prefs.getBoolean("backup_calls", false);
  }

  @Override
  public void setBackupOnWifiEnabled(boolean state) {
    prefs.edit().putBoolean("backup_on_wifi", state).apply();
  }

  @Override
  public void setPicturesEnabled(boolean state) {
    prefs.edit().putBoolean("backup_pictures", state).apply();
  }

  @Override
  public boolean isPicturesEnabled() {
    return prefs.getBoolean("backup_pictures", false);
  }

  @Override
  public Observable<String> observeChanges() {
    return changes;
  }

  private class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
      // Other keys are ignored; a null key, which newer Android releases send after clear(), also
      // fails this check.
      if (BACKUP_KEYS.contains(key)) {
        changes.onNext(key);
      }
    }
  }
}
