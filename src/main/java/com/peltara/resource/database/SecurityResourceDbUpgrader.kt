/*
 * Database upgrade step that gives fresh GUIDs to every stored resource not referenced by an
 * active threat, run only when the upgrade crosses into version 11.
 */
package com.peltara.resource.database

import android.database.sqlite.SQLiteDatabase
import com.peltara.androidcommons.util.UuidGenerator
import org.slf4j.LoggerFactory

class SecurityResourceDbUpgrader(private val uuidUtils: UuidGenerator) {

    /**
     * The no-argument constructor supplies a default UuidGenerator.
     */
    constructor() : this(UuidGenerator())

    /**
     * OnUpgrade method called during db upgrade
     *
     * @param db         - Database
     * @param oldVersion - old DB version
     * @param newVersion - new DB version
     */
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        upgradeGuids(db, oldVersion, newVersion)
    }

    fun upgradeGuids(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        logger.debug("[DbUpgradeSecurityResourceManager] OldVersion: $oldVersion;  NewVersion: $newVersion")
        // Runs only if oldVersion is at most 10 and newVersion at least 11: 10 to 12 updates,
        // while 11 to 12 and 9 to 10 skip.
        if (oldVersion + 1 > 11 || newVersion < 11) {
            logger.info("[DbUpgradeSecurityResourceManager] Skip updating Guids for safe resource.")
            return
        }
        logger.info("[DbUpgradeSecurityResourceManager] Updating Guids for safe resource.")
        val threats = ActiveThreatsTable.queryAll(db)
        // Resources whose GUID appears in an active threat keep it; every other resource is
        // written back with a newly generated GUID.
        val threatGuids = threats.map { v -> v.guid }
        val allResources = ResourceDataTable.getAllResources(db)
        for (resource in allResources) {
            if (!threatGuids.contains(resource.guid)) {
                resource.guid = uuidUtils.generateUuid()
                ResourceDataTable.replaceResourceInDatabase(resource, db)
            }
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(SecurityResourceDbUpgrader::class.java)
    }
}
