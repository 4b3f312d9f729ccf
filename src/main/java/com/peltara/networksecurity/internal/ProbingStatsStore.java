/*
 * Persists probing statistics in a private shared-preferences file. Per-trigger counters,
 * captive-portal counters, and the last probed network type and time are stored as plain entries.
 * The last network name goes through a SecureStore built over the same file. The constructor runs
 * the version migration before any other use, moving a plain-text name written under version 1
 * into the secure store.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.clock.Clock;
import com.peltara.crypto2.StringCipher;
import com.peltara.networksecurity.network.portal.CaptivePortalTrigger;
import com.peltara.u0.spi.SpiMarker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.t.prefs.PreferencesMarker;
import com.peltara.t.secure.SecureStore;

import java.util.Date;

public class ProbingStatsStore implements SpiMarker, PreferencesMarker
{
    private static final Logger logger = LoggerFactory.getLogger(ProbingStatsStore.class);
    final SharedPreferences preferences;
    final Clock clock;
    private final SecureStore datastore;

    public ProbingStatsStore(Context context)
    {
        this(context, new Clock());
    }

    ProbingStatsStore(Context context, Clock clock)
    {
        this(clock, context.getSharedPreferences("network-security_stats", Context.MODE_PRIVATE),
                new SecureStore(
                        context.getSharedPreferences("network-security_stats", Context.MODE_PRIVATE),
                        StringCipher.getInstance()));
    }

    ProbingStatsStore(Clock clock, SharedPreferences preferences, SecureStore datastore)
    {
        this.preferences = preferences;
        this.datastore = datastore;
        this.clock = clock;
        // Runs on every construction. A missing version key reads as 1, so a fresh file also
        // passes through the migration once.
        upgradeDatastore(getStoredVersion(), getLatestVersion());
    }

    void recordProbe(ProbingTrigger trigger, int networkType, String networkName)
    {
        String key = probingCountKey(trigger);
        if (key != null)
        {
            // A missing counter reads as 0, so the first probe for a trigger stores 1. A null
            // trigger skips the counter but still records the type, name and time.
            putLongPreference(key, getLongPreference(key, 0L) + 1L);
        }
        putIntPreference("last_probed_network_type", networkType);
        saveLastProbedNetworkName(networkName);
        // The time comes from the injected Clock and is stored as a UTC ISO 8601 string.
        putStringPreference("last_probed_time",
                DateUtils.formatUtcIso8601(new Date(clock.currentTimeMillis())));
    }

    private void saveLastProbedNetworkName(String networkName)
    {
        datastore.putValueQuietly("last_probed_network_name", networkName);
    }

    private String probingCountKey(ProbingTrigger trigger)
    {
        if (trigger == null)
        {
            logger.warn("NullPointer in method \"bluffdale.enums.ProbingTrigger.getValue()\" ");
            return null;
        }
        // Example: a trigger whose value is 3 counts under "probing_count_by_trigger_3".
        return "probing_count_by_trigger_" + trigger.getValue();
    }

    public int getStoredVersion()
    {
        return preferences.getInt(getVersionKey(), 1);
    }

    public int getLatestVersion()
    {
        return 2;
    }

    public String getVersionKey()
    {
        return "shared_preference_datastore_version";
    }

    public void upgradeDatastore(int curDatastoreVersion, int newDatastoreVersion)
    {
        // Migrate last probed network name from basic shared preference to secure shared preference
        for (int targetVersion = curDatastoreVersion; targetVersion < newDatastoreVersion; targetVersion++)
        {
            // Example: with stored version 1 and latest version 2, the loop runs once with
            // targetVersion 1 and migrates. With stored version 2, the loop body never runs.
            if (targetVersion < 2)
            {
                migrateLastProbedNetworkName();
            }
        }
    }

    private void migrateLastProbedNetworkName()
    {
        String networkName = preferences.getString("last_probed_network_name", null);

        // The version is written only when a non-empty name is moved, so in all other cases the
        // stored version stays at 1 and the check repeats on the next construction.
        if (networkName != null && !networkName.isEmpty())
        {
            saveLastProbedNetworkName(networkName);
            // Removing the plain entry and bumping the version share one editor, so they are
            // applied together.
            preferences.edit().remove("last_probed_network_name")
                    .putInt(getVersionKey(), 2).apply();
        }
    }

    void putStringPreference(String key, String value)
    {
        preferences.edit().putString(key, value).apply();
    }

    void putIntPreference(String key, int value)
    {
        preferences.edit().putInt(key, value).apply();
    }

    void putLongPreference(String key, long value)
    {
        preferences.edit().putLong(key, value).apply();
    }

    long getLongPreference(String key, long defVal)
    {
        return preferences.getLong(key, defVal);
    }

    private String cpProbingCountKey(CaptivePortalTrigger trigger)
    {
        // Unlike probingCountKey, there is no null check here, so a null trigger throws a
        // NullPointerException.
        return "cp_probing_count_by_trigger_" + trigger.getValue();
    }

    public void incrementProbingCount(CaptivePortalTrigger trigger)
    {
        String key = cpProbingCountKey(trigger);

        long count = getLongPreference(key, 0L);
        count++;
        putLongPreference(key, count);

    }
}
