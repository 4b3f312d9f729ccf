/*
 * Opens the greenDAO database and upgrades its schema, handling only the step from version 1 to 2.
 * onUpgrade logs the version pair and calls migration1_2 when it matches. migration1_2 rebuilds
 * NETWORK_ENTITY inside one transaction: it copies the rows into a new table with seven declared
 * columns, drops the old table and renames the copy.
 */
package com.peltara.plugin.network.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Locale;

public class GreenDaoOpenHelper extends DaoMaster.OpenHelper {
    private static final Logger sLogger = LoggerFactory.getLogger(GreenDaoOpenHelper.class);

    public GreenDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    private void migration1_2(SQLiteDatabase db) {
        // The transaction commits only if every statement succeeds. An SQLiteException is logged
        // and not rethrown, so endTransaction rolls back and the old table stays as it was.
        synchronized (this) {
            db.beginTransaction();
            try {
                db.execSQL("CREATE TABLE \"NETWORK_ENTITY_BACKUP\" (" +
                        "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "\"NETWORK_GUID\" TEXT NOT NULL, " +
                        "\"NETWORK_NAME\" TEXT, " +
                        "\"NETWORK_SAFETY\" TEXT NOT NULL, " +
                        "\"NETWORK_TYPE\" TEXT NOT NULL, " +
                        "\"CERTIFICATE_HASHES\" TEXT, " +
                        "\"ANOMALIES\" INTEGER);");
                // Rows are copied by column position, so the SELECT order must match the column
                // order declared above. Keeping the _id values means TRUST_ENTITY.NETWORK_ID
                // values still point at the same network rows.
                db.execSQL("INSERT INTO \"NETWORK_ENTITY_BACKUP\"\n" +
                        "SELECT \"_id\", \"NETWORK_GUID\", \"NETWORK_NAME\", \"NETWORK_SAFETY\", \"NETWORK_TYPE\", \"CERTIFICATE_HASHES\", \"ANOMALIES\"\n" +
                        "FROM \"NETWORK_ENTITY\";");
                db.execSQL("DROP TABLE \"NETWORK_ENTITY\";");
                db.execSQL("ALTER TABLE \"NETWORK_ENTITY_BACKUP\" RENAME TO \"NETWORK_ENTITY\";");
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                sLogger.error("Failed to upgrade schema from version 1 to 2", e);
            } finally {
                db.endTransaction();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        sLogger.info(String.format(Locale.US, "Upgrading schema from version %d to %d.", oldVersion, newVersion));
        // Any other version pair, such as 1 to 3 or 2 to 3, produces only the log line and no
        // schema change.
        if (oldVersion == 1 && newVersion == 2) {
            migration1_2(db);
        }
    }
}
