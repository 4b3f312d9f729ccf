package com.peltara.workmanagercore.internal.datastore;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.cache.SecurePreferences;

import java.util.Map;

/**
 * Store for the tasks. The tasks are kept in {@link SecurePreferences}, the store version in shared
 * preferences.
 */
public class SharedPrefsTaskInfoStore implements TaskInfoStore, Clearable {

  private final SharedPreferences prefs;
  private final Gson serializer;
  private final SecurePreferences secureStore;

  public SharedPrefsTaskInfoStore(
      SharedPreferences sharedPreferences,
      Gson serializer,
      SecurePreferences securePreferences) {
    this.prefs = sharedPreferences;
    this.serializer = serializer;
    this.secureStore = securePreferences;

    // Runs in the constructor, so the fields must be assigned first; every new instance rechecks
    // the stored version.
    runMigrations(getStoredVersion(), getLatestVersion());
  }

  @Override
  public void put(String key, TaskInfo taskInfo) {
    String value = serializer.toJson(taskInfo);
    secureStore.putQuietly(key, value);
  }

  @Override
  public TaskInfo get(String key) {
    // A missing key reads as null, and get returns null instead of parsing.
    String value = secureStore.getWithDefault(key, null);
    if (value == null) {
      return null;
    }
    return serializer.fromJson(value, TaskInfo.class);
  }

  @Override
  public void remove(String key) {
    secureStore.remove(key);
  }

  @Override
  public void clear() {
    secureStore.clear();
  }

  /** Migration related details. */
  public int getStoredVersion() {
    // A store with no version key counts as version 1, so it runs the version 2 migration.
    return prefs.getInt(getVersionKey(), 1);
  }

  public int getLatestVersion() {
    return 2;
  }

  public String getVersionKey() {
    return "task_info_datastore_version";
  }

  public void runMigrations(int oldVersion, int newVersion) {
    // migrate to version 2
    while (oldVersion < newVersion) {
      if (oldVersion < 2) {
        migrateLegacyEntries();
      }
      oldVersion += 1;
    }
  }

  /** Migrates the legacy entries to {@link SecurePreferences} */
  private void migrateLegacyEntries() {
    // migrate legacy preferences from {@link SharedPreferences} to {@link SecurePreferences}.
    Map<String, ?> allLegacyPrefs = prefs.getAll();
    // Only String values whose key does not end in "_encrypted" are copied, so the int version
    // entry is skipped. Legacy entries stay in the plain preferences.
    for (Map.Entry<String, ?> entry : allLegacyPrefs.entrySet()) {
      Object val = entry.getValue();
      String key = entry.getKey();

      // values are expected to be stored as strings.
      if (val instanceof String && !key.endsWith("_encrypted")) {
        secureStore.putQuietly(entry.getKey(), (String) val);
      }
    }

    // bump up the version.
    prefs.edit().putInt(getVersionKey(), getLatestVersion()).apply();
  }
}
