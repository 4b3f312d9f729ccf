/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics of Firebase Crashlytics (a crash
 * reporting service; no registry serves a version of it here). Only the members the project calls:
 * the custom keys and the user id are kept in memory, and nothing is sent anywhere.
 */
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();
    private volatile String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }

    public void setUserId(String id) {
        userId = id;
    }
}
