/*
 * Hands out the threat repository, backed by a single ThreatDatabase that every provider in the
 * process shares. The first provider to ask creates it with its own Context, and later Contexts
 * are never used for it.
 */
package com.peltara.threat;

import android.content.Context;

import com.peltara.threat.db.ThreatDatabase;

public class ThreatRepositoryProvider {

    private static ThreatDatabase instance;
    private static final Object LOCK = new Object();

    final Context context;

    public ThreatRepositoryProvider(Context context) {
        this.context = context;
    }

    private ThreatDatabase getOrCreateDatabase() {
        // The lock makes the null check and the creation one step, so concurrent first calls
        // cannot build two databases.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ThreatDatabase(context);
            }
            return instance;
        }
    }

    public ThreatRepository getThreatRepository() {
        return getOrCreateDatabase();
    }
}
