package com.peltara.billing.backup;

import android.content.SharedPreferences;

import com.peltara.backup.BackupObserver;
import com.peltara.backup.BackupStatus;
import com.peltara.backup.BackupStatusSource;
import com.peltara.backup.BackupStopReason;
import com.peltara.billing.backup.resolver.BackupContentResolver;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;
import com.peltara.scan.state.base.BaseStateManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.BehaviorSubject;
import rx.Observable;

/**
 * Holds backup state and runs the version migrations of its stored data when constructed.
 */
public class BackupStateManager extends BaseStateManager
    implements BackupStatusSource, PreferencesMarker {
  private final Logger logger = LoggerFactory.getLogger(BackupStateManager.class);
  private final BehaviorSubject<BackupStatus> states = BehaviorSubject.create();
  private volatile SharedPreferences preferences;
  private volatile SecureStore keyValueStore;
  private static final String KEY_BACKUP_STATE_VERSION = "backup_state_version";
  /**
   * Stored versions below this value are migrated in the constructor.
   */
  private static final int CURRENT_BACKUP_STATE_VERSION = 2;
  private static final String KEY_LAST_BACKED_UP_CALL = "LastBackedUpCall";
  private BackupStopReason reason = BackupStopReason.NONE;

  public BackupStateManager(SharedPreferences preferences,
                            BackupContentResolver contentResolver,
                            BackupObserver extras) {
    this(preferences, StringCipher.getInstance(), contentResolver, extras);
  }

  BackupStateManager(SharedPreferences preferences,
                     StringCipher stringCipher,
                     BackupContentResolver contentResolver,
                     BackupObserver extras) {
    this.preferences = preferences;
    // Must be set before the migration runs, since migrateLegacyCall writes through it.
    this.keyValueStore = new SecureStore(preferences, stringCipher);

    // These overridable methods run during construction, so overrides must not rely on subclass
    // fields, which are not yet initialized.
    int storedVersion = getStoredVersion();
    int currentVersion = getCurrentVersion();
    migrateVersions(storedVersion, currentVersion);
  }

  @Override
  public Observable<BackupStatus> observeStatus() {
    return states;
  }

  @Override
  public BackupStopReason getStopReason() {
    return reason;
  }

  // This method is used to get the last saved backup state version.
  public int getStoredVersion() {
    // An absent key reads as 1, so data without a recorded version goes through every migration
    // step.
    return this.preferences.getInt(getVersionKey(), 1);
  }

  // This overrideable method is used to get the max known version of the backup state version.
  public int getCurrentVersion() {
    return CURRENT_BACKUP_STATE_VERSION;
  }

  public String getVersionKey() {
    return KEY_BACKUP_STATE_VERSION;
  }

  /**
   * Called from the constructor to migrate data from startVersion to endVersion.
   *
   * @param startVersion the stored version to migrate from
   * @param endVersion current maximum version to support, e.g. CURRENT_BACKUP_STATE_VERSION
   */
  public void migrateVersions(int startVersion, int endVersion) {
    // Each pass upgrades from version i; e.g. stored 1 and current 2 give one pass with i = 1,
    // while stored 2 gives none.
    for (int i = startVersion; i < endVersion; i++) {
      if (i < 2) {
        migrateLegacyCall();
      }
    }
  }

  /**
   * Moves the last backed up call from the plain preferences into the secure store and
   * records the new backup state version.
   */
  private void migrateLegacyCall() {
    String lastBackedUpCall = preferences.getString(KEY_LAST_BACKED_UP_CALL, null);
    // With no legacy value nothing is written, the version included, so this check repeats on each
    // construction.
    if (lastBackedUpCall != null && !lastBackedUpCall.isEmpty()) {
      // The value is copied into the secure store before the plain copy is removed. The removal
      // and the version write share one edit.
      storeLastBackedUpCall(lastBackedUpCall);
      preferences
          .edit()
          .remove(KEY_LAST_BACKED_UP_CALL)
          .putInt(getVersionKey(), 2)
          .apply();
    }
  }

  private void storeLastBackedUpCall(String lastBackedUpCall) {
    keyValueStore.putValueQuietly(KEY_LAST_BACKED_UP_CALL, lastBackedUpCall);
  }

}
