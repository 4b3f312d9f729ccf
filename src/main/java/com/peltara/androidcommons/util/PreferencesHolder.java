package com.peltara.androidcommons.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Utility class to make working with SharedPreferences easier. */
public class PreferencesHolder {

    protected final Context context;
    protected final String prefsName;

    /**
     * Wraps the SharedPreferences to keep track of and use one prefs name across methods.
     *
     * @param context The application context, for accessing preferences.
     * @param name The name of the SharedPreferences
     */
    public PreferencesHolder(Context context, String name) {
        this.context = context;
        this.prefsName = name;
    }

    public SharedPreferences getPreferences() {
        // Looked up by name on every call, in private mode, so all callers share one prefs file.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        // Each call returns a new editor. Edits take effect only after commit() or apply() on that
        // same editor.
        return getPreferences().edit();
    }
}
