/*
 * Persists safe browsing error records in a local SQLite database and hands them out as
 * SafeBrowsingError messages. A single instance is created lazily from the application context and
 * owns a SQLiteOpenHelper plus one SafeBrowsingErrorTable built on its writable database.
 * saveError, clearErrors and loadAll all take the same lock before touching the table, so table
 * work from different threads runs one call at a time. Schema creation and migration go to the
 * table's static create and upgrade methods.
 */
package com.peltara.safebrowsing.errors;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import metrics.SafeBrowsingError;

public class SafeBrowsingErrorStore {

    private static final Logger logger = LoggerFactory.getLogger(SafeBrowsingErrorTable.class);

    class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Schema version 2: a database file at version 1 triggers onUpgrade with oldVersion 1,
            // which adds the encrypted_dns_url column, while a missing file triggers onCreate.
            super(context, "SafeBrowsingErrorStore.db", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            SafeBrowsingErrorTable.create(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            SafeBrowsingErrorTable.upgrade(db, oldVersion, newVersion);
        }
    }

    private final DatabaseHelper dbHelper;
    private SafeBrowsingErrorTable table;
    /**
     * Guards every access to table in loadAll, clearErrors and saveError.
     */
    private final Object lock = new Object();

    public static SafeBrowsingErrorStore instance;

    public static SafeBrowsingErrorStore getInstance() {
        if (instance == null) {
            synchronized (SafeBrowsingErrorStore.class) {
                if (instance == null) {
                    instance = new SafeBrowsingErrorStore(Components.getComponent(ApplicationProvider.class).getApplication());
                }
            }
        }
        return instance;
    }

    private SafeBrowsingErrorStore(Context context) {
        this.dbHelper = new DatabaseHelper(context);
        // getWritableDatabase opens the file here, so create or upgrade runs during construction,
        // before any store method is called.
        this.table = new SafeBrowsingErrorTable(getDatabase());
    }

    private List<SafeBrowsingErrorRecord> loadAll() {
        synchronized (this.lock) {
            if (table == null) {
                logger.error("{} No DB operation performed, SafeBrowsingErrorDetectionTable is null", "[SafeBrowsingErrorStore]");
                return null;
            }
            return this.table.getAllRecords();
        }
    }

    public SQLiteDatabase getDatabase() {
        return this.dbHelper.getWritableDatabase();
    }

    public List<SafeBrowsingError> getErrors() {
        List<SafeBrowsingErrorRecord> errors = loadAll();
        List<SafeBrowsingError> resultErrors = new ArrayList<>();

        // Each stored row becomes one message. The table has already merged errors with the same
        // type, detail, hostname and ip, so count tells how often that error was seen.
        for (SafeBrowsingErrorRecord error : errors) {
            resultErrors.add(new SafeBrowsingError.Builder()
                    .type(error.getType())
                    .details(error.getDetail())
                    .serving_tier_hostname(error.getHostname())
                    .serving_tier_ip(error.getIp())
                    .count(error.getCount())
                    .encrypted_dns_url(error.getEncryptedDnsUrl())
                    .build());
        }

        return resultErrors;
    }

    public void clearErrors() {
        synchronized (this.lock) {
            if (table == null) {
                logger.error("{} No DB operation performed, SafeBrowsingErrorDetectionTable is null", "[SafeBrowsingErrorStore]");
                return;
            }
            this.table.deleteAll();
        }
    }

    public void saveError(SafeBrowsingErrorRecord error) {
        synchronized (this.lock) {
            if (table == null) {
                logger.error("{} No DB operation performed, SafeBrowsingErrorDetectionTable is null", "[SafeBrowsingErrorStore]");
            }
            this.table.save(error);
        }
    }
}
