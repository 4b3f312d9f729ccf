/*
 * Holds string key-value extras for a task, with int and boolean helpers that store their values
 * as strings and parse them back on read. Equality, hashing and toString delegate to the map, and
 * parceling writes the whole map as one JSON string through TaskExtraJson.
 */
package com.peltara.acron.scheduler.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TaskExtra implements Parcelable {
  private final Map<String, String> values = new HashMap<String, String>();

  public void put(String key, String value) {
    values.put(key, value);
  }

  public void putInt(String key, int value) {
    put(key, Integer.toString(value));
  }

  public void putBoolean(String key, boolean value) {
    put(key, Boolean.toString(value));
  }

  public boolean isEmpty() {
    return values.isEmpty();
  }

  public Set<String> keys() {
    // Returns the map's live key view, so removing a key through it also removes the entry.
    return values.keySet();
  }

  public String get(String key) {
    return values.get(key);
  }

  public int getInt(String key, int defaultValue) {
    final String value = get(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      // Missing or unparsable values fall back to the default; for example, "12a" gives
      // defaultValue.
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    final String value = get(key);
    if (value == null) {
      return defaultValue;
    }
    // Unlike getInt, a present but unexpected value does not fall back to the default: only "true"
    // in any letter case gives true, so "yes" gives false.
    return Boolean.valueOf(value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TaskExtra)) {
      return false;
    }

    TaskExtra that = (TaskExtra) o;
    return values.equals(that.values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return values.toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(TaskExtraJson.toJson(this));
  }

  public static final Parcelable.Creator<TaskExtra> CREATOR
      = new Parcelable.Creator<TaskExtra>() {
    @Override
    public TaskExtra createFromParcel(Parcel parcel) {
      return TaskExtraJson.fromJson(parcel.readString());
    }

    @Override
    public TaskExtra[] newArray(int size) {
      return new TaskExtra[size];
    }
  };
}
