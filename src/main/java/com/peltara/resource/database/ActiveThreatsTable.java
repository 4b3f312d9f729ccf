package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.components.Components;
import com.peltara.analytics2.Component;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;

/**
 * ActiveThreatsTable is the Database operations for active threats
 */
public class ActiveThreatsTable {
    private static final Logger log = LoggerFactory.getLogger(ActiveThreatsTable.class);

    /**
     * Called when the database must be upgraded.
     *
     * @param db         The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    public static void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            switch (oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    createTable(db);
            }
        }
    }

    /**
     * Drops and recreate the table to clean it.
     *
     * @param db SQLite database in which to drop the table.
     */
    static void dropAndRecreate(SQLiteDatabase db) {
        // DROP without IF EXISTS throws when the table is missing. Recreation uses the safe
        // variant, so create errors are only logged.
        db.execSQL("DROP TABLE active_threats;");
        createTableSafely(db);
    }

    /**
     * Get a cursor to various columns of data for this row.
     * @return ResourceCursor
     */
    private static ResourceCursor openCursor(SQLiteDatabase db) {
        // Returns null on query failure, so callers must check for null before reading.
        try {
            return new ResourceCursor(db.rawQuery("SELECT * FROM active_threats", null));
        } catch (Exception e) {
            log.warn("ResourceDataTable error", e);
        }
        return null;
    }

    /**
     * Return a list for all resource
     * @param db
     * @return List of all resource data
     */
    static List<SecurityResource> queryAll(SQLiteDatabase db) {
        ResourceCursor cursor = null;
        try {
            cursor = openCursor(db);
            // Returns an empty list when no cursor could be opened. The cursor is closed even if
            // readAll throws.
            return cursor != null ? cursor.readAll() : new ArrayList<SecurityResource>();
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Creates the table if it does not already exist and does not throw any exceptions.
     * @param db
     */
    public static void createTableSafely(SQLiteDatabase db) {
        try {
            createTable(db);
        } catch (SQLException e) {
            log.error("Couldn't create Table", e);
        }
    }

    /**
     * Creates the table if it does not already exist.
     *
     * @param db SQLite database in which to create the table.
     */
    private static void createTable(final SQLiteDatabase db) {
        // IF NOT EXISTS makes repeat calls harmless. uri carries no unique constraint, so upsert
        // relies on updating by uri first. created_at defaults to the UTC insert time in ISO-8601
        // form.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS active_threats (" +
                "uri TEXT NOT NULL   , " +
                "hash TEXT NOT NULL, " +
                "data TEXT NOT NULL ," +
                "ignored INTEGER DEFAULT 0," +
                "ota_version INTEGER NOT NULL, " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "created_at TEXT DEFAULT (strftime('%Y-%m-%dT%H:%M:%SZ', 'now')), " +
                "display_name TEXT, " +
                "assessment_type INTEGER, " +
                "severity INTEGER, " +
                "guid TEXT, " +
                "install_intent_observed_timestamp TEXT" +
                ");"
        );
    }

    List<SecurityResource> queryList(RiskCategory risk, ScanFinding.Severity severity, Boolean isIgnored) {
        return queryListFrom(
            risk,
            severity,
            isIgnored,
            SecurityStore.getInstance().getDatabase()
        );
    }

    SecurityResource findByUri(String uri) {
        return queryByUri(uri, SecurityStore.getInstance().getDatabase());
    }

    /**
     * Non-null filters are joined with AND in the order risk, severity, ignored. Severity is a
     * minimum level. Example: risk code 2, level 3 and isIgnored false give "SELECT * FROM
     * active_threats WHERE assessment_type = 2 AND severity >= 3 AND ignored = 0". Any failure
     * yields null.
     */
    private ResourceCursor buildCursor(SQLiteDatabase db, RiskCategory risk, ScanFinding.Severity severity, Boolean isIgnored) {
        ResourceCursor cursor;
        try {
            String query = "SELECT * FROM active_threats";
            boolean hasAnyWhere = false;

            if (null != risk) {
                query = appendWhere(query, "assessment_type = " + risk.getCode(), hasAnyWhere);
                hasAnyWhere = true;
            }

            if (null != severity) {
                query = appendWhere(query, "severity >= " + severity.getLevel(), hasAnyWhere);
                hasAnyWhere = true;
            }

            // The ignored filter is always the last clause, so hasAnyWhere is no longer needed
            // after it.
            if (null != isIgnored) {
                query = appendWhere(query, "ignored = " + (isIgnored ? 1 : 0), hasAnyWhere);
            }

            cursor = new ResourceCursor(db.rawQuery(query, null));
        } catch (Exception e) {
            log.warn("ResourceDataTable error", e);
            cursor = null;
        }
        return cursor;
    }

    private SecurityResource queryByUri(String uri, SQLiteDatabase db) {
        ResourceCursor cursor = null;
        try {
            // The uri is bound as a parameter. Only the first matching row is returned, and errors
            // yield null.
            cursor = new ResourceCursor(db.rawQuery("select * from active_threats where uri=?", new String[]{uri}));
            return cursor.readFirst();
        } catch (Exception e) {
            log.error("ActiveThreatsTable error", e);
            return null;
        } finally {
            closeCursor(cursor);
        }
    }

    private String appendWhere(String query, String statement, boolean hasAnyWhere) {
        return query + (hasAnyWhere ? " AND " : " WHERE ") + statement;
    }

    /**
     * Query the resources filtered by the given risk, severity and ignored state
     * where they are not null.
     *
     * @param risk     : @RiskCategory
     * @param severity : #Severity
     * @return : matching active threats
     */
    private List<SecurityResource> queryListFrom(RiskCategory risk, ScanFinding.Severity severity, Boolean isIgnored, SQLiteDatabase db) {
        // Starts empty, so a failed query returns an empty list, never null.
        List<SecurityResource> resourceDataList = new ArrayList<>();
        ResourceCursor cursor = null;
        try {
            cursor = buildCursor(db, risk, severity, isIgnored);
            if (cursor != null) {
                resourceDataList = cursor.readAll();
            }
        } catch (Exception e) {
            log.error("ResourceDataTable error", e);
        } finally {
            closeCursor(cursor);
        }
        return resourceDataList;
    }

    boolean replace(SecurityResource resource) {
        try {
            return upsert(resource, SecurityStore.getInstance().getDatabase());
        } catch (Exception e) {
            log.error("Couldn't replace resource", e);
        }
        return false;
    }

    /**
     * Upsert resource
     *
     * @param resource of @SecurityResource
     * @return : true if successful upsert, false otherwise
     */
    static boolean upsert(SecurityResource resource, SQLiteDatabase db) {
        // Update by uri first. Zero rows changed means the row is inserted through replace and the
        // detection is tracked. One row is a plain update. More than one returns false before the
        // transaction is marked successful, so endTransaction rolls the update back.
        ContentValues values = ResourceCursor.toContentValues(resource);
        db.beginTransaction();
        long retVal = -1;
        try {
            retVal = db.updateWithOnConflict("active_threats", values, "uri=?", new String[]{resource.getUri()}, SQLiteDatabase.CONFLICT_ABORT);
            if (retVal == 0) { // no update case
                // upsert : retry insert or replace
                retVal = db.replace("active_threats", null, values);
                final Component component = Components.getComponent(Component.class);
                component.getAnalytics().track("security.db.active_threat_detected");
                log.debug("Insert or Replace ResourceData for:" + resource.getUri() + " row id: " + retVal);
            } else if (retVal == 1) {
                log.debug("Updated ResourceData for:" + resource.getUri());
            } else {
                // multiple rows changed
                log.error("Tried to update ResourceData for:" + resource.getUri() + ", for multiple rows");
                return false;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            log.warn("Couldn't save resource to DB", e);
        } finally {
            db.endTransaction();
        }
        return retVal != -1;
    }

    /**
     * Delete resource data base on uri
     *
     * @param uri of @SecurityResource
     * @return true if success, false otherwise
     */
    boolean delete(String uri) {
        return deleteByUri(uri, SecurityStore.getInstance().getDatabase());
    }

    private boolean deleteByUri(String uri, SQLiteDatabase db) {
        int rowsDeletedCount = 0;
        try {
            // The uri is escaped into an SQL string literal. Errors leave the count at 0.
            rowsDeletedCount = db.delete("active_threats", "uri=" + DatabaseUtils.sqlEscapeString(uri), null);
        } catch (Exception e) {
            log.warn("Couldn't delete resource from DB", e);
        }
        // A nonzero count means true, so success is at least one deleted row.
        return BooleanUtils.toBoolean(rowsDeletedCount);
    }

    private static void closeCursor(ResourceCursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
