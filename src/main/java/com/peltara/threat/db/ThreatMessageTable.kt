/*
 * Creates the threat_messages table inside a transaction, pairing a guid with a customized
 * message, either on fresh creation or during a schema upgrade that passes version 18.
 */
package com.peltara.threat.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Handles the creation and upgrade of the threat_messages table
 */
internal class ThreatMessageTable(db: SQLiteDatabase) {
    companion object {
        private val log: Logger = LoggerFactory.getLogger(ThreatMessageTable::class.java)

        @JvmStatic
        fun create(db: SQLiteDatabase) {
            log.debug("Create table threat_messages")
            createTable(db)
        }

        @JvmStatic
        fun upgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
            log.debug("[ThreatMessageTable] upgrade from $oldVersion to $newVersion")
            // Walks each version step after oldVersion up to newVersion: 16 to 19 visits 17, 18
            // and 19 and creates the table at 18, while 18 to 19 visits only 19 and does nothing.
            for (version in oldVersion + 1..newVersion) {
                when (version) {
                    // Version 18 introduces the threat_messages table
                    18 -> {
                        log.debug("[ThreatMessageTable] Creating V1 table")
                        createTable(database)
                    }
                }
            }
        }

        private fun createTable(database: SQLiteDatabase?) {
            try {
                // A null database skips both the transaction and the table.
                database?.apply {
                    beginTransaction()
                    execSQL("""
                CREATE TABLE threat_messages (
                    _id INTEGER PRIMARY KEY autoincrement,
                    guid TEXT NOT NULL,
                    customized_message TEXT NOT NULL)
            """)
                    setTransactionSuccessful()
                }
            } catch (e: SQLiteException) {
                // Failures are only logged, so the transaction rolls back and the table stays
                // absent.
                log.error("Failed to create table: $e")
            } finally {
                database?.apply { endTransaction() }
            }
        }
    }
}
