/*
 * Supplies the application's default SharedPreferences, obtained from the AndroidX
 * PreferenceManager for the given Application.
 */
package com.peltara.t.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class PreferencesModule {
    SharedPreferences providePreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
