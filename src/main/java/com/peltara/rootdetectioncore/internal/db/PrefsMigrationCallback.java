/*
 * Copies up to three saved event GUIDs from the root detection SharedPreferences file into the
 * Room threat table when the database is first created. onCreate hands the work to a new
 * single-thread executor. migrateFromSharedPreferences then reads each key, removes it, and
 * inserts a RootDetectionThreat through the database singleton's DAO. If any of the three keys
 * held a value, the whole prefs file is cleared afterwards.
 */
package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.peltara.rootdetection.RootDetectionStatus.Category;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Executors;

/**
 * Performs a one-time migration of root detection threats from
 * {@link android.content.SharedPreferences} into the Room database.
 *
 * <p>
 * This is a callback that is meant to be added to the Room database builder.
 * When it is invoked, the prefs are copied to the database on a background thread.
 */
class PrefsMigrationCallback extends RoomDatabase.Callback {

    private final Logger log = LoggerFactory.getLogger(PrefsMigrationCallback.class);

    private static final String MANIFEST_STATUS = "RootDetection_manifestStatus";
    private static final String EPHEMERAL_STATUS = "RootDetection_ephemeralStatus";
    private static final String UNIX_DOMAIN_SOCKET_STATUS = "RootDetection_unixDomainSocketStatus";

    private static final String ROOT_DETECTION_PREFS = "RootDetection_shared_prefs";

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Opens the private prefs file named by ROOT_DETECTION_PREFS; the second constructor takes the
     * prefs object directly.
     */
    PrefsMigrationCallback(Context context) {
        this(context, context.getSharedPreferences(
                ROOT_DETECTION_PREFS, Context.MODE_PRIVATE));
    }

    PrefsMigrationCallback(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    private void clearManifestStatus() {
        // Putting a null string removes the key. apply updates the in-memory prefs at once and
        // writes to disk later, so a read straight after sees the key gone.
        preferences.edit().putString(MANIFEST_STATUS, null).apply();
    }

    private void clearEphemeralStatus() {
        preferences.edit().putString(EPHEMERAL_STATUS, null).apply();
    }

    private void clearUnixDomainSocketStatus() {
        preferences.edit().putString(UNIX_DOMAIN_SOCKET_STATUS, null).apply();
    }

    private String getManifestStatus() {
        return preferences.getString(MANIFEST_STATUS, null);
    }

    private String getEphemeralStatus() {
        return preferences.getString(EPHEMERAL_STATUS, null);
    }

    private String getUnixDomainSocketStatus() {
        return preferences.getString(UNIX_DOMAIN_SOCKET_STATUS, null);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        // The migration runs on a separate thread rather than inside onCreate, so the DAO inserts
        // happen off the thread that is creating the database.
        Executors.newSingleThreadScheduledExecutor()
                .execute(this::migrateFromSharedPreferences);
    }

    /**
     * Synchronized so that two calls on the same callback cannot interleave. Each key is removed
     * before its threat is saved, so a second run finds null and inserts nothing again.
     */
    synchronized void migrateFromSharedPreferences() {
        log.info("[root-detection] attempting migration from shared preferences");
        // Becomes true as soon as any one of the three keys held a value.
        boolean shouldClearPrefs = false;

        String manifestEventGuid = getManifestStatus();
        if (manifestEventGuid != null) {
            shouldClearPrefs = true;
            clearManifestStatus();
            // the assessment ID is not stored in the prefs,
            // so it is set to 0 in this case
            saveMigratedThreat(
                    0, manifestEventGuid, Category.NEWSROOM_CONFIGURATION);
        }

        String ephemeralEventGuid = getEphemeralStatus();
        if (ephemeralEventGuid != null) {
           shouldClearPrefs = true;
           clearEphemeralStatus();
           // The ephemeral GUID is also stored with assessment ID 0, under the TCP_SOCKET
           // category.
           saveMigratedThreat(0, ephemeralEventGuid, Category.TCP_SOCKET);
        }

        String unixDomainSocketEventGuid = getUnixDomainSocketStatus();
        if (unixDomainSocketEventGuid != null) {
            shouldClearPrefs = true;
            clearUnixDomainSocketStatus();
            // fixed assessment ID used for unix domain socket threats
            saveMigratedThreat(
                    11431L,
                    unixDomainSocketEventGuid, Category.UNIX_DOMAIN_SOCKET);
        }

        // Clearing also removes any other keys in this file. When none of the three keys had a
        // value, the file is left untouched.
        if (shouldClearPrefs) {
            // clear all remaining root detection preferences
            preferences.edit().clear().apply();
        }
    }

    private void saveMigratedThreat(
            long assessmentId,
            String eventGuid,
            Category category) {
        log.info("[root-detection] migrated threat category={}, assessmentId={} eventGuid={}",
                category,
                assessmentId,
                eventGuid);

        // The id stays 0, so the DAO insert binds NULL for it and the database assigns a fresh row
        // id. createdAt records the migration time, not the original event time.
        RootDetectionThreat threat = new RootDetectionThreat();
        threat.category = category;
        threat.assessmentId = assessmentId;
        threat.eventGuid = eventGuid;
        threat.createdAt = System.currentTimeMillis();

        RootDetectionDatabase.getInstance(context)
                .rootDetectionThreatDao()
                .insert(threat);
    }

}
