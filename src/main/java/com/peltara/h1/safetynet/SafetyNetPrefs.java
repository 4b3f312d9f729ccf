/*
 * Persists the last basic-integrity and CTS-profile results and an event GUID in a private
 * SharedPreferences file, so they survive restarts. Each setter writes with apply, which updates
 * the in-memory values at once and saves to disk in the background.
 */
package com.peltara.h1.safetynet;

import android.content.Context;
import android.content.SharedPreferences;

class SafetyNetPrefs {
    private static final String SHARED_PREF_NAME = "SafetyNet_shared_prefs";

    private static final String EVENT_GUID = "SafetyNet_eventGuid";
    private static final String SAFETY_NET_CtsProfileMatch = "SafetyNet_last_CtsProfileMatch";
    private static final String SAFETY_NET_BASIC_INTEGRITY = "SafetyNet_lastBasicIntegrity";

    private final SharedPreferences prefs;

    SafetyNetPrefs(Context context) {
        this(context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE));
    }

    SafetyNetPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    boolean isLastCtsProfileMatch() {
        // Defaults to true when nothing has been stored yet, matching how the payload reads a
        // missing flag.
        return prefs.getBoolean(SAFETY_NET_CtsProfileMatch, true);
    }

    void setLastCtsProfileMatch(boolean ctsProfileMatch) {
        prefs.edit().putBoolean(SAFETY_NET_CtsProfileMatch, ctsProfileMatch).apply();
    }

    boolean isLastBasicIntegrity() {
        return prefs.getBoolean(SAFETY_NET_BASIC_INTEGRITY, true);
    }

    void setLastBasicIntegrity(boolean basicIntegrity) {
        prefs.edit().putBoolean(SAFETY_NET_BASIC_INTEGRITY, basicIntegrity).apply();
    }

    void setEventGuid(String eventGuid) {
        // Storing null removes the key, after which hasEventGuid returns false.
        prefs.edit().putString(EVENT_GUID, eventGuid).apply();
    }

    boolean hasEventGuid() {
        return getEventGuid() != null;
    }

    String getEventGuid(){
        return prefs.getString(EVENT_GUID, null);
    }
}
