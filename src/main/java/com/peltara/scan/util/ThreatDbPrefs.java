/*
 * Stores two numbers in the app's default shared preferences: a threat database version and a TLS
 * time. Each call looks up the application and its preferences afresh and writes with apply, so
 * the disk write happens asynchronously after the in-memory update; reads default to 0 when
 * nothing is stored.
 */
package com.peltara.scan.util;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreatDbPrefs {
    private static final Logger LOG = LoggerFactory.getLogger(ThreatDbPrefs.class);

    /**
     * Keys are fixed strings; changing one leaves values stored under the old key unread.
     */
    private static final String THREAT_DB_VERSION = "at_td_key_2";
    private static final String TLS_TIME = "at_tls_key";

    public static void setThreatDbVersion(int version) {
        ApplicationProvider applicationProvider = Components.getComponent(ApplicationProvider.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationProvider.getApplication());
        preferences.edit().putInt(THREAT_DB_VERSION, version).apply();
    }

    public static int getThreatDbVersion() {
        ApplicationProvider applicationProvider = Components.getComponent(ApplicationProvider.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationProvider.getApplication());
        return preferences.getInt(THREAT_DB_VERSION, 0);
    }

    public static long getTlsTime() {
        return PreferenceManager.getDefaultSharedPreferences(Components.getComponent(ApplicationProvider.class).getApplication()).getLong(TLS_TIME, 0L);
    }

    public static void setTlsTime(long tlsTime) {
        PreferenceManager.getDefaultSharedPreferences(Components.getComponent(ApplicationProvider.class).getApplication()).edit().putLong(TLS_TIME, tlsTime).apply();
    }
}
