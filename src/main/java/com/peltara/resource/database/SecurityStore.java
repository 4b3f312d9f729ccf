/*
 * Singleton store for security scan data, kept in the SQLite database "security.db" that DbHelper
 * opens, with five table helpers: monitored file ids, assessment history, active threats, resolved
 * threats and scannable resources. Most methods synchronize on one shared lock and return an empty
 * list, false, null or -1 when the helper they need is null. updateScannable writes a resource and
 * its findings to history. deleteResource removes a resource from the resource and active threat
 * tables, notifies the app-info component and records a ResolvedThreat, and resolveThreat moves an
 * active row to the resolved table. DbHelper builds, migrates or resets the tables when the
 * database is first opened, importing legacy threats on creation and restoring active threats from
 * the resource table after an upgrade.
 */
package com.peltara.resource.database;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.androidcommons.util.DatabaseFiles;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.ThreatEntry;
import com.peltara.appssecurity.security.ThreatStore;
import com.peltara.appssecurity.security.ThreatStoreHolder;
import com.peltara.clock.util.DigestUtil;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.analytics2.Component;
import com.peltara.newsroom.EventReporter;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaVersionStore;
import com.peltara.scan.util.LogSanitizer;
import com.peltara.scan.util.PackageHelper;
import com.peltara.scan.util.ScanResultUtils;
import com.peltara.scan.asset.Asset;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * This is responsible for actually storing and retrieving security data.
 */
public class SecurityStore {
    /**
     * Current database security version.
     */
    private static final int DB_VERSION = 11;

    private static final Logger LOG = LoggerFactory.getLogger(SecurityStore.class);
    private final Context context;
    private final DbHelper dbHelper;
    private final OtaVersionStore timeSource;
    /**
     * Guards the table helpers so that multi-step operations such as deleteResource are not
     * interleaved. Java monitors are reentrant, so a locked method can open the database and
     * trigger onUpgrade, which locks again in restoreActiveThreats, without deadlocking its own
     * thread.
     */
    private final Object lock = new Object();

    private MonitoredThreatsTable fileIdStore;
    private AssessmentTable threatHistory;
    private ActiveThreatsTable activeThreats;
    private ResourceDataTable scannableResources;

    private ResolvedThreatsTable resolvedThreats;
    protected SecurityStore(Context context) {
        this.context = context;
        // SQLiteOpenHelper does not open the file here; creation or migration happens on the first
        // getDatabase call.
        dbHelper = new DbHelper(context, new SecurityResourceDbUpgrader());
        // The version from this store is compared with history timestamps in shouldRefresh.
        timeSource = Components.getComponent(OtaModule.class).getVersionStore();
        fileIdStore = new MonitoredThreatsTable();
        threatHistory = new AssessmentTable();
        activeThreats = new ActiveThreatsTable();
        resolvedThreats = new ResolvedThreatsTable();
        scannableResources = new ResourceDataTable();
    }

    private static SecurityStore sInstance;

    /**
     * Creates the instance on the first call from the Application context; because the method is
     * static synchronized, concurrent first calls still produce a single instance.
     */
    public static synchronized SecurityStore getInstance() {
        if (sInstance == null) {
            Application application = Components.getComponent(ApplicationProvider.class).getApplication();
            sInstance = new SecurityStore(application);
        }
        return sInstance;
    }

    public SQLiteDatabase getDatabase() {
        return dbHelper.getWritableDatabase();
    }

    public ScanFinding getThreatByUri(String uri) {
        SecurityResource resource = getResourceByUri(uri);
        // Returns null both when no resource is stored for the URI and when the resource has no
        // threat.
        return resource != null ? resource.getThreat() : null;
    }

    /**
     * Notifies the data store that a file has been deleted. This will mark any entry for the file
     * as resolved.
     * @param uri a URI indicating the now-deleted file.
     */
    public void onFileDeleted(String uri) {
        // Normalizes the URI to file-URI form, the same form moveResource stores, so the lookup
        // matches; non-threat entries are left in place.
        String fileUri = UriUtils.fileUri(uri);
        SecurityResource resource = getResourceByUri(fileUri);
        if (resource != null && resource.isThreat()) {
            LOG.debug("resolving threat on file delete for {}", uri);
            deleteResource(fileUri);
        }
    }

    /**
     * Remove a resource from the security database. (After it's been determined not to be a
     * threat.)
     * @param uri of resource to remove
     * @return true if the resource was removed
     */
    public boolean removeNonThreat(String uri) {
        LOG.info("Removing non-threat resource: {}", LogSanitizer.sanitizeUri(uri));
        // When the helper is null this returns false; otherwise it returns the row deletion result
        // without touching active or resolved threats.
        synchronized (lock) {
            if (scannableResources == null) return false;
            return scannableResources.deleteResource(uri);
        }
    }

    /**
     * Remove a resource from the security database.
     * @param uri of resource to remove
     * @return true if the resource was removed
     */
    public boolean deleteResource(String uri) {
        synchronized (lock) {
            if(scannableResources == null || activeThreats == null) {
                return false;
            }
            // The stored row has to be read before deletion because its hash, guid, asset and
            // threat are used below.
            SecurityResource inactiveResource = scannableResources.getResourceByUri(uri);
            if(inactiveResource == null) {
                return false;
            }

            // If this delete fails, the method returns before the active threat table is changed.
            if(!scannableResources.deleteResource(uri)) {
                LOG.error("Cannot delete resource {} from ScannableResource.",uri);
                return false;
            }
            SecurityResource activeThreatResource = activeThreats.findByUri(uri);

            if(activeThreatResource != null) {
                // A failed delete here returns false even though the resource row is already gone.
                if(!activeThreats.delete(uri)){
                    LOG.error("Error deleting resource {} from ActiveThreat.", uri);
                    return false;
                }
                if(activeThreatResource.isThreat()) {
                    // The package name is sent only for package URIs; for other URIs null is
                    // passed.
                    String packegeName = null;
                    if(UriUtils.isPackageUri(uri)) {
                        packegeName = activeThreatResource.getPackageName();
                    }
                    AssessmentResponse assessmentResponse = null;
                    // If the active row's hash equals the stored resource's hash, the item was
                    // removed (REMOVED); if the hashes differ, for example "h1" against "h2", the
                    // content changed (UPDATED).
                    if(activeThreatResource.getHash().equals(inactiveResource.getHash())) {
                        assessmentResponse = AssessmentResponse.REMOVED;
                    } else {
                        assessmentResponse = AssessmentResponse.UPDATED;
                    }
                    Asset asset = null;
                    try {
                        // A NameNotFoundException is logged and a null asset is passed on, so the
                        // notification still goes out.
                        asset = inactiveResource.getAsset();
                    } catch (PackageManager.NameNotFoundException e) {
                        LOG.error("Error retrieving scannable from resource");
                    }
                    Components.getComponent(SecurityComponentProvider.class).getAppInfo().
                        onItem(activeThreatResource.getId(), inactiveResource.getGuid(), assessmentResponse, asset, uri, packegeName,
                                inactiveResource.getThreat());
                }
            }
            // A resolved record is written for every deleted resource, including resources that
            // had no active threat row, and is stamped with the current time.
            ResolvedThreat resolvedThreat = new ResolvedThreat(inactiveResource,new Date());
            if(resolvedThreats == null) {
                return false;
            }
            return resolvedThreats.save(resolvedThreat);
        }
    }

    public List<SecurityResource> getScannableResources() {
        synchronized (lock) {
            if (scannableResources == null) {
                return new ArrayList<>();
            }
            // Reads every row through the static helper using the cached database handle.
            return ResourceDataTable.getAllResources(getDatabase());
        }
    }

    /**
     * Update or insert a security resource.
     * @param resource to insert/update
     * @return true if update was successful.
     */
    public boolean updateScannable(SecurityResource resource) {
        synchronized (lock) {
            // If a threat is received whose GUID has already been resolved, ignore it.
            if (resource.getThreat() != null && resolvedThreats != null && resolvedThreats.containsGuid(resource)) {
                return false;
            }
            // Short-circuits to false when the helper is null, so no history is written.
            boolean success = scannableResources != null && scannableResources.replaceResource(resource);
            List<ScanFinding> findings = resource.getThreats();
            if (success) {
                // Adds one history insert per finding, only after the resource row was replaced;
                // insert failures do not change the return value.
                for (ScanFinding threat : findings) {
                    addThreatHistory(threat);
                }
            }
            return success;
        }
    }

    public SecurityResource getResourceByUri(String uri) {
        synchronized (lock) {
            if (scannableResources == null) return null;
            return scannableResources.getResourceByUri(uri);
        }
    }

    public long getFileId(long guid) {
        synchronized (lock) {
            if (fileIdStore == null) return -1L;
            // Forwards the guid to addMonitored and returns its result; returns -1 when the helper
            // is missing.
            return fileIdStore.addMonitored(guid);
        }
    }

    public List<SecurityResource> getScannableByUri(String uri) {
        synchronized (lock) {
            if(scannableResources == null) return null;
            // Returns null rather than an empty list when the helper is missing, and passes the
            // argument to the hash lookup.
            return scannableResources.getResourcesByHash(uri);
        }
    }

    public List<SecurityResource> getActiveThreats() {
        synchronized (lock) {
            if (scannableResources == null) {
                return new ArrayList<>();
            }
            // The empty-list fallback depends on scannableResources; the rows themselves come from
            // the active threats table through its static query.
            return ActiveThreatsTable.queryAll(getDatabase());
        }
    }

    public boolean hasFileId(long id) {
        synchronized (lock) {
            if (fileIdStore == null) return false;
            return fileIdStore.isMonitored(id);
        }
    }

    /**
     * Moves the active threat stored for the resource's URI to the resolved threats table.
     */
    public boolean resolveThreat(SecurityResource threat) {
        synchronized (lock) {
            SecurityResource activeThreatResource = activeThreats.findByUri(threat.getUri());
            if(activeThreatResource != null){
                if (activeThreats.delete(threat.getUri())) {
                    // The resolved record is built from the stored active row, not the argument,
                    // and is stamped with the current time.
                    if (resolvedThreats.save(new ResolvedThreat(activeThreatResource,new Date()))) {
                        // The counter is incremented only when both the delete and the save
                        // succeed; every other path returns false.
                        Components.getComponent(Component.class).getEventLogger().increment("security.db.active_2_resolved");
                        return true;
                    } else {
                        LOG.error("Trying  to insert resolved threat in ActiveThreatResourceData");
                    }
                } else {
                    LOG.error("Failed to delete resource {} from ActiveThreat.",threat.getUri());
                }
            }
            return false;
        }
    }

    /**
     * Writes the resource into the active threats table with replace and returns that result; a
     * resource with no threat is refused with false.
     */
    public boolean hasActiveThreat(SecurityResource activeThreat){
        synchronized (lock) {
            if (activeThreat.getThreat() == null) {
                LOG.error("Trying  to insert resolved threat in ActiveThreatResourceData");
                return false;
            }
            return activeThreats != null && activeThreats.replace(activeThreat);
        }
    }
    public List<SecurityResource> findActiveThreats(RiskCategory category, ScanFinding.Severity severity) {
        synchronized (lock) {
            if (activeThreats == null) {
                return new ArrayList<>();
            }
            // Filters active threat rows by category and severity, with false as the final query
            // flag.
            return activeThreats.queryList(category, severity, false);
        }
    }

    public List<SecurityResource> findResolvedThreats(RiskCategory category) {
        synchronized (lock) {
            if (activeThreats == null) {
                return new ArrayList<>();
            }
            // Uses the same active-threat query as findActiveThreats, with a null severity and
            // true as the final flag.
            return activeThreats.queryList(category, null, true);
        }
    }

    /**
     * The legacy store is cleared only after every entry has been processed, so entries are
     * carried into this database before they are removed from the old one.
     */
    private void importLegacyThreats(SQLiteDatabase database) {
        ThreatStore threatStore = ThreatStoreHolder.getInstance().getStore();
        insertLegacyResources(threatStore.loadThreats(), database);
        threatStore.clearThreats();
    }

    private void insertLegacyResources(ArrayList<ThreatEntry> entries, SQLiteDatabase database) {
        for (ThreatEntry entry : entries) {
            // The legacy guid is used directly as the resource URI.
            String uri = entry.getGuid();
            byte[] data = getResourceBytes(uri);
            // Entries whose bytes cannot be read are skipped; no resource row is written for them.
            if (data == null) continue;
            // The hash is computed from the bytes currently on the device, not from anything
            // stored with the legacy entry.
            SecurityResource resource = new SecurityResource(DigestUtil.computeHash(data), uri);
            if (entry.isIgnored()) {
                resource.setUserResponse(SecurityResource.UserResponse.IGNORED);
            } else {
                resource.setUserResponse(SecurityResource.UserResponse.CONFIRMED);
            }
            long[] ids = entry.getAssessmentIds();
            if (ids != null) {
                // The long[] is boxed into Long[] for the setter; a null array leaves the
                // assessment ids unset.
                resource.setAssessmentIds(ArrayUtils.toObject(ids));
            }

            // Writes through the handle passed in from onCreate instead of getDatabase.
            ResourceDataTable.replaceResourceInDatabase(resource, database);
        }
    }

    /**
     * On upgrade, restore all known threats to the active threats table.
     */
    private void restoreActiveThreats(SQLiteDatabase database) {
        synchronized (lock) {
            // Every migrated resource with at least one finding is upserted into active threats;
            // resources without findings are skipped.
            for (SecurityResource resource : ResourceDataTable.getAllResources(database)) {
                if (!resource.getThreats().isEmpty()) {
                    ActiveThreatsTable.upsert(resource, database);
                }
            }
        }
    }

    /**
     * Protected so that a subclass can supply resource bytes without the package helper.
     */
    protected byte[] getResourceBytes(String uri) {
        return ScanResultUtils.getResourceBytes(PackageHelper.getInstance().getResourceForUri(uri));
    }

    public ScanFinding getThreatById(long id) {
        // Answered from the in-memory finding registry, not from the database.
        return FindingRegistry.getInstance().findByHandle(id);
    }

    public List<ResolvedThreat> findResolvedByFilter(RiskCategory category, ScanFinding.Severity severity) {
        synchronized (lock) {
            if (resolvedThreats == null) {
                return new ArrayList<>();
            }
            return resolvedThreats.findByFilter(category, severity);
        }
    }


    /**
     * Check whether the values associated with this resource are the same as previously scanned
     * and saved by the security database.
     */
    public boolean isResourceUnchanged(Asset resource) {
        String uri = resource.getUri();
        SecurityResource storedData = getResourceByUri(uri);
        // An unknown resource counts as changed, so the caller treats it as new.
        if (storedData == null) {
            LOG.warn("Resource didn't exist: {}", LogSanitizer.describeResource(resource));
            return false;
        }

        if (!storedData.hasSameAttributes(resource)) {
            LOG.warn("Resource changed attributes: {} vs. {} ",
                LogSanitizer.describeResource(resource),
                LogSanitizer.describeResourceData(storedData));
            // A stored row whose attributes differ is deleted, which also records it as resolved,
            // so the next scan stores a fresh row.
            deleteResource(uri);
            return false;
        }
        return true;
    }

    public ScanFinding.Severity findThreatFilter(RiskCategory category) {
        synchronized (lock) {
            if (scannableResources == null) {
                return null;
            }
            // Returns null when the helper is missing.
            return scannableResources.getMaxSeverity(category);
        }
    }

    /**
     * Returns true when the active threat stored for the file matches the given threat and has
     * not been ignored.
     *
     * @param file scannable.
     * @param currentThreat threat to compare with.
     *
     * @return true if the same threat
     */
    public boolean isSameThreat(Asset file, ScanFinding currentThreat) {
        // Looks up the active threats table through getResource, so a file with only a resource
        // row returns false.
        SecurityResource info = getResource(file.getUri());

        return info != null && currentThreat.equals(info.getThreat())
            && !info.isIgnored();
    }

    public int countThreatsMatching(RiskCategory category, ThreatType threatType, ScanFinding.Severity level) {
        // countThreatsMatching passes true for the scope flag, while countThreatsInScope passes
        // false.
        return countThreatsInternal(true, category, threatType, level);
    }

    public ScanFinding getThreatByFileId(long fileId) {
        // 0 is treated as no file id and returns null without any lookup.
        if (fileId == 0L) return null;
        ScanFinding id = getThreatById(fileId);
        ScanFinding threat = getThreatHistory(fileId);
        // The history entry is returned only when it exists, no refresh is needed and it is newer
        // than the registry finding; in every other case the registry result is returned, which
        // may be null.
        if (threat == null || shouldRefresh(id, threat) || !threat.isNewerThan(id)) {
            return id;
        }
        return threat;
    }

    /**
     * A refresh is needed when the threat store's version is higher than the threat itself
     * and no registered finding exists for the id.
     */
    private boolean shouldRefresh(ScanFinding active, ScanFinding threat) {
        // For example, with no registered finding, version 12 and a timestamp of 10 this returns
        // true, so getThreatByFileId returns the null registry result instead of the stale history
        // entry.
        return active == null && timeSource.getVersion() > threat.getTimestamp();
    }

    public boolean addThreatHistory(ScanFinding threat) {
        synchronized (lock) {
            if (threatHistory == null) {
                return false;
            }
            return threatHistory.insert(threat);
        }
    }

    /**
     * Updates the stored path of a resource that has been moved, in the resource table and,
     * if present, in the active threats table.
     */
    public void moveResource(String from, String to) {
        // Both paths are converted to file URIs so that they match the stored keys.
        String fromFileUri = UriUtils.fileUri(from);
        SecurityResource data = getResourceByUri(fromFileUri);
        if (data != null) {
            LOG.info("Moving {} to {}", LogSanitizer.sanitizeUri(from), LogSanitizer.sanitizeUri(to));
            data.setUri(UriUtils.fileUri(to));
            data.setAppName(ScanResultUtils.getAppName(data));
            // The result is ignored, so a write that updateScannable refuses, for example for an
            // already resolved guid, still leaves the move to continue.
            updateScannable(data);
            // The active row is looked up under the old URI and replaced with the data that
            // already carries the new URI.
            SecurityResource activeThreat = activeThreats.findByUri(fromFileUri);
            if( activeThreat != null) {
                activeThreats.replace(data);
            }
            String toFileUri = UriUtils.fileUri(to);
            // The pair notification is sent whenever a stored resource was found, even if the
            // writes above failed.
            Components.getComponent(SecurityComponentProvider.class).getAppInfo()
                .onPair(fromFileUri, toFileUri);
        }
    }

    /**
     * Update the user interaction status for an URI in an active threat.
     * @param uri of resource
     * @param response of the user response
     * @return a bool flag indicating the state of update
     */
    public boolean updateUserResponse(String uri, SecurityResource.UserResponse response) {
        SecurityResource resourceData = getResourceByUri(uri);

        if (resourceData != null) {
            resourceData.setUserResponse(response);
            // The resource table is written first and the active threats table second; the counter
            // is incremented and true returned only when both succeed.
            if (updateScannable(resourceData)) {
                if(activeThreats.replace(resourceData)) {
                    Components.getComponent(Component.class).getEventLogger().increment("security.db.active_2_ignore");
                    return true;
                } else {
                    LOG.error("Failed to update user response by uri {} in ActiveThreatTable.",uri);
                }
            } else {
                LOG.error("Failed to update user response by uri {} in ResourceDataTable.", uri);
            }
        }
        return false;
    }

    public ScanFinding getThreatHistory(long id) {
        synchronized (lock) {
            if (threatHistory == null) {
                return null;
            }
            // Returns null when the history helper is missing or has no entry for the id.
            return threatHistory.getAssessment(id);
        }
    }

    public int countThreats(RiskCategory category) {
        // Counts by category only, passing null for both type and level.
        return countThreatsMatching(category, null, null);
    }

    public int countThreatsInScope(RiskCategory category, ThreatType type, ScanFinding.Severity level) {
        return countThreatsInternal(false, category, type, level);
    }

    public List<SecurityResource> findByFilter(RiskCategory category, ScanFinding.Severity level) {
        synchronized (lock) {
            if (activeThreats == null) {
                return new ArrayList<>();
            }
            // Same active-threat query as the other filters, with null as the final flag.
            return activeThreats.queryList(category, level, null);
        }
    }
    private int countThreatsInternal(boolean inThreatScope, RiskCategory category, ThreatType type, ScanFinding.Severity level) {
        synchronized (lock) {
            if (scannableResources == null) {
                return 0;
            }
            return scannableResources.countResources(inThreatScope, category, type, level);
        }
    }


    /**
     * An inner class so that its callbacks can reach the store's context, importLegacyThreats and
     * restoreActiveThreats. SQLiteOpenHelper compares DB_VERSION with the version stored in the
     * file and calls onCreate, onUpgrade or onDowngrade on first open.
     */
    class DbHelper extends SQLiteOpenHelper {

        /**
         * The last database opened or passed to a callback; reused by getWritableDatabase.
         */
        private SQLiteDatabase database = null;
        private SecurityResourceDbUpgrader upgrader;

        DbHelper(Context context, SecurityResourceDbUpgrader upgrader) {
            super(context, "security.db", null, DB_VERSION);
            this.upgrader = upgrader;
        }

        @Override
        public SQLiteDatabase getWritableDatabase() {
            // Only the first call opens the file, so the create, upgrade or downgrade callback
            // runs at most once per helper; later calls return the cached handle.
            if (database == null) {
                database = super.getWritableDatabase();
            }
            return database;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Caching the handle before creating tables lets any getWritableDatabase call during
            // the callback reuse it.
            this.database = db;
            ResourceDataTable.createTable(db);
            AssessmentTable.createTable(db);
            ActiveThreatsTable.createTableSafely(db);
            ResolvedThreatsTable.createAll(db);
            MonitoredThreatsTable.createTableSafely(db);
            // Legacy threats are imported only when the old threat database file exists, after all
            // five tables have been created.
            if (DatabaseFiles.databaseExists(context, "threatstore.db")) {
                importLegacyThreats(db);
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every table is dropped or recreated, so all stored data is discarded before the
            // downgrade event is reported.
            this.database = db;
            ResourceDataTable.recreateTable(db);
            AssessmentTable.dropTable(db);
            ActiveThreatsTable.dropAndRecreate(db);
            ResolvedThreatsTable.dropTable(db);
            MonitoredThreatsTable.dropAndRecreate(db);
            Components.getComponent(EventReporter.class).getDatabaseEvents().onDowngrade("SecurityDB",oldVersion,newVersion);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Each table migrates its own schema first; active threats are then rebuilt from the
            // migrated resource table, and the upgrader runs last.
            this.database = db;

            ResourceDataTable.onUpgrade(db, oldVersion, newVersion);
            AssessmentTable.onUpgrade(db, oldVersion, newVersion);
            ActiveThreatsTable.onUpgrade(db, oldVersion, newVersion);
            ResolvedThreatsTable.onUpgrade(db, oldVersion, newVersion);
            MonitoredThreatsTable.onUpgrade(db, oldVersion, newVersion);
            restoreActiveThreats(db);
            upgrader.onUpgrade(db, oldVersion, newVersion);
        }
    }

    public SecurityResource getResource(String uri) {
        synchronized (lock) {
            // Reads the active threats table rather than the scannable resource table.
            if (activeThreats == null) {
                return null;
            }
            return activeThreats.findByUri(uri);
        }
    }
}
