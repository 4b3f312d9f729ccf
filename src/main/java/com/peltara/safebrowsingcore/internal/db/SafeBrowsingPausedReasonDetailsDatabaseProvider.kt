/*
 * Builds one Room database for the paused-reason table and caches it in the companion, so the
 * whole process shares it. getInstance uses double-checked locking on a volatile field, so
 * concurrent first calls build only one database. The builder registers the version 1-to-2
 * migration.
 */
package com.peltara.safebrowsingcore.internal.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SafeBrowsingPausedReasonDetailsDatabaseProvider {

    companion object {
        @Volatile
        private var database: SafeBrowsingPausedReasonDetailsDatabase? = null

        val migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs a default for existing rows, and empty text parses back to an
                // empty duration list.
                database.execSQL("ALTER TABLE SafeBrowsingPausedReasonDetails ADD COLUMN pause_durations_seconds TEXT NOT NULL DEFAULT ''")
            }
        }

        fun getInstance(context: Context): SafeBrowsingPausedReasonDetailsDatabase {
            return database ?: synchronized(this) {
                // Reads the field again under the lock, because another thread may have built the
                // database after the unlocked check.
                val readDatabase = database

                if (readDatabase != null) {
                    return readDatabase
                } else {
                    return buildDatabase(context).also { newDatabase ->
                        database = newDatabase
                    }
                }
            }
        }

        private fun buildDatabase(context: Context): SafeBrowsingPausedReasonDetailsDatabase {
            return Room.databaseBuilder(
                context,
                SafeBrowsingPausedReasonDetailsDatabase::class.java,
                SafeBrowsingPausedReasonDetailsDatabase::class.java.name
            ).addMigrations(migration).build()
        }
    }
}
