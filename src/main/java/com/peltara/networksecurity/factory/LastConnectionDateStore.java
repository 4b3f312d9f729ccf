/*
 * Keeps the last connection date in SharedPreferences as epoch milliseconds and republishes it
 * through a BehaviorSubject. Subscribers therefore receive the latest date at once and then each
 * later update.
 */
package com.peltara.networksecurity.factory;

import android.content.SharedPreferences;

import com.peltara.networksecurity.provider.DateProvider;

import java.util.Date;

/**
 * LastConnectionDateStore saves the last network connection date to SharedPreferences.
 *
 */
public class LastConnectionDateStore implements DateProvider {
  private final SharedPreferences preferences;
  /**
   * Starts without a value; it gains one from setLastConnectionDate or from the first getDate
   * call.
   */
  private final rx.subjects.BehaviorSubject<Date> dateSubject = rx.subjects.BehaviorSubject.create();

  public LastConnectionDateStore(SharedPreferences prefs) {
    this.preferences = prefs;
  }

  public void setLastConnectionDate(Date date) {
    preferences.edit().putLong("NetworkSecurityLastConnectionDateKey", date.getTime()).apply();
    dateSubject.onNext(date);
  }

  @Override
  public rx.Observable<Date> getDate() {
    // Load the stored date the first time it is requested
    if(!dateSubject.hasValue()) {
      dateSubject.onNext(readLastConnectionDate());
    }

    return dateSubject;
  }

  private Date readLastConnectionDate() {
    // With nothing saved, the default 0 yields Date(0), the Unix epoch.
    return new Date(preferences.getLong("NetworkSecurityLastConnectionDateKey", 0));
  }
}
