/*
 * Creates the synced_threats table inside one transaction; each row holds an autoincrement id plus
 * a non-null sync type and guid.
 */
package com.peltara.threat.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Handles the creation and upgrade of the synced_threats table
 */
internal class SyncedThreatTable(mDb: SQLiteDatabase) {
    companion object {
        private val log: Logger = LoggerFactory.getLogger(SyncedThreatTable::class.java)

        @JvmStatic
        fun create(db: SQLiteDatabase) {
            log.debug("Create table synced_threats")
            createTable(db)
        }

        @JvmStatic
        fun upgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }

        private fun createTable(database: SQLiteDatabase) {
            try {
                database.beginTransaction()
                database.execSQL("""
                CREATE TABLE synced_threats (
                    _id INTEGER PRIMARY KEY autoincrement,
                    sync_type TEXT NOT NULL,
                    guid TEXT NOT NULL)
            """)
                // Marking success lets endTransaction in the finally block commit; the early
                // return still runs that block.
                database.setTransactionSuccessful()
                return
            } catch (e: SQLiteException) {
                // The error is logged and not rethrown, so create returns normally while the
                // transaction rolls back and the table is missing.
                log.error("Failed to create table: " + e)
            } finally {
                database.endTransaction()
            }
        }
    }

}
