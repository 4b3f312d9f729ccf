package com.peltara.workmanagercore.internal.datastore;

import android.content.SharedPreferences;

/** {@link TaskStateStore} kept in shared preferences, one long per task tag. */
public class SharedPrefsTaskStateStore implements TaskStateStore, Clearable {

  private final SharedPreferences prefs;

  public SharedPrefsTaskStateStore(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public void markScheduled(String tag) {
    prefs.edit().putLong(tag, System.currentTimeMillis()).apply();
  }

  @Override
  public long getLastScheduledTime(String tag) {
    return prefs.getLong(tag, 0L);
  }

  @Override
  public void remove(String tag) {
    prefs.edit().remove(tag).apply();
  }

  @Override
  public void clear() {
    prefs.edit().clear().apply();
  }
}
