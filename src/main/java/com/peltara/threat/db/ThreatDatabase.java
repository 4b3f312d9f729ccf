/*
 * Opens the threat SQLite database at schema version 19 and sends reads and writes to one table
 * object per threat kind, which is how it implements ThreatRepository. The constructor opens a
 * writable handle first, which may trigger the SQLiteOpenHelper create or upgrade callbacks, and
 * then builds the table objects on that shared handle. getThreat chooses a table by URI prefix,
 * falls back from the blacklisted table to the sideloaded table for package URIs, and findByType
 * chooses by threat type. The URI and write methods run under one class-wide lock.
 */
package com.peltara.threat.db;

import static org.slf4j.LoggerFactory.getLogger;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.slf4j.Logger;
import com.peltara.threat.Threats;
import com.peltara.threat.ThreatRepository;
import com.peltara.threat.uri.ThreatUris;
import com.peltara.threatcore.model.ClassifiedThreat;
import com.peltara.threatcore.model.OsClassifiedThreat;

import java.util.Collections;
import java.util.List;

/**
 * Abstraction of the ThreatDatabase.
 */
public class ThreatDatabase extends SQLiteOpenHelper implements ThreatRepository {

    private static final Logger LOG = getLogger(ThreatDatabase.class);
    /**
     * The lock is static, so calls from every ThreatDatabase instance are serialized together, not
     * just calls on the same instance.
     */
    private static final Object LOCK = new Object();

    OsThreatTable osTable;
    NetworkThreatTable networkTable;
    ConfigThreatTable configTable;
    BlacklistedThreatTable blacklistedTable;
    SideloadedAppThreatTable sideloadedTable;

    /**
     * Construct an instance of ThreatDatabase based on the provided Context.
     *
     * @param context The context to use for database initialization.
     */
    public ThreatDatabase(Context context) {
        // Raising this version number makes SQLiteOpenHelper call onUpgrade with the old and new
        // numbers the next time the database is opened.
        super(context, "les.db", null, 19);
        // Opening the database here runs onCreate or onUpgrade before the table objects exist, so
        // their schemas are in place before they are used.
        SQLiteDatabase database = getWritableDatabase();
        osTable = new OsThreatTable(database);
        networkTable = new NetworkThreatTable(database);
        configTable = new ConfigThreatTable(database);
        blacklistedTable = new BlacklistedThreatTable(database);
        sideloadedTable = new SideloadedAppThreatTable(database);
        new SyncedThreatTable(database);
        new ThreatMessageTable(database);
    }

    @Override
    public String getBlacklistedThreatUri(OsClassifiedThreat threat) {
        synchronized (LOCK) {
            return osTable == null ? null : osTable.addThreat(threat);
        }
    }

    @Override
    public Threats getThreat(String uri) {
        synchronized (LOCK) {
            // The checks run in a fixed order (OS, network, config, then package URIs), and the
            // first matching prefix decides which table is searched.
            if (osTable != null && ThreatUris.isOsUri(uri)) {
                return osTable.findByUri(uri);
            }
            if (networkTable != null && ThreatUris.isNetworkUri(uri)) {
                return networkTable.findByUri(uri);
            }
            if (configTable != null && ThreatUris.isConfigUri(uri)) {
                return configTable.getByUri(uri);
            }

            if (ThreatUris.isValidUri(uri)) {
                // A package URI is looked up in the blacklisted table first, and the sideloaded
                // table is searched only when that finds nothing.
                Threats threat = blacklistedTable == null ? null : blacklistedTable.getByUri(uri);
                if (threat == null) {
                    // findByPath is passed the whole URI and keeps only the text after its last
                    // '/' as the package name.
                    threat = sideloadedTable == null ? null : sideloadedTable.findByPath(uri);
                }
                return threat;
            }
            return null;
        }
    }

    @Override
    public boolean resolve(String uri) {
        synchronized (LOCK) {
            // Only config threats can be resolved through this method; it returns false when no
            // config table is set.
            return configTable == null ? false : configTable.resolve(uri);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Closes the helper's database when the object is finalized; super.finalize runs even
            // if close throws.
            close();
        } finally {
            super.finalize();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LOG.debug("Create database les.db");
        // A fresh database gets every table created here directly, so the per-table upgrade steps
        // do not run for it.
        OsThreatTable.createSchema(db);
        ConfigThreatTable.create(db);
        NetworkThreatTable.createSchema(db);
        BlacklistedThreatTable.create(db);
        SideloadedAppThreatTable.createTable(db);
        SyncedThreatTable.create(db);
        ThreatMessageTable.create(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LOG.debug("onUpgrade from " + oldVersion + " to " + newVersion);
        // Each table is given the same version range and decides on its own which of its steps
        // apply.
        OsThreatTable.upgrade(db, oldVersion, newVersion);
        ConfigThreatTable.onUpgrade(db, oldVersion, newVersion);
        NetworkThreatTable.upgrade(db, oldVersion, newVersion);
        BlacklistedThreatTable.onUpgrade(db, oldVersion, newVersion);
        SideloadedAppThreatTable.onUpgrade(db, oldVersion, newVersion);
        SyncedThreatTable.upgrade(db, oldVersion, newVersion);
        ThreatMessageTable.upgrade(db, oldVersion, newVersion);
    }

    @Override
    public String getConfigThreatUri(ClassifiedThreat threat) {
        synchronized (LOCK) {
            return configTable == null ? null : configTable.add(threat);
        }
    }

    @Override
    public List<Threats> findByType(Threats.ThreatType threatType) {
        switch (threatType) {
            case OS:
                return osTable.getOpenThreats();
            case CONFIG:
                return configTable.getAll();
            case NETWORK:
                return networkTable.getOpenThreats();
            case BLACKLISTED_APP:
                return blacklistedTable.getAll();
            case SIDELOADED_APP:
                return sideloadedTable.getThreats();
            default:
                // Any threat type without a case here gets an empty list, not null.
                return Collections.emptyList();
        }
    }
}
