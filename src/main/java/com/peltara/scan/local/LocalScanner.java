package com.peltara.scan.local;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.profile.ScanReportUtil;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.clock.util.DigestUtil;
import com.peltara.clock.util.StringUtil;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaVersionStore;
import com.peltara.resource.database.SecurityStore;
import com.peltara.apk.ApkFile;
import com.peltara.apk.ScanVisitor;
import com.peltara.apk.ScannableApk;
import com.peltara.apk.ScannableManifest;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.stats2.NoOpTask;
import com.peltara.scan.state.ScanState;
import com.peltara.scan.util.PackageHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.value.bytes.BinaryValue;
import com.peltara.scan.threat.ScanFinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans the apps of a ScannableManifest. Entries that don't need a rescan are reported from their
 * stored findings. The rest are saved, then scanned.
 */
public class LocalScanner extends ScanVisitor {

    private static final Logger LOG = LoggerFactory.getLogger(LocalScanner.class);

    private final SecurityStore db = SecurityStore.getInstance();
    private final OtaVersionStore settings =
            Components.getComponent(OtaModule.class).getVersionStore();

    /**
     * Set by startScan. While it is null, scan() logs a warning and does nothing.
     */
    private ScannableManifest scan;

    public LocalScanner() {
        new SdkVersion();
    }


    /**
     * Scan given single resource.
     * @param resource the resource to scan
     * @param emitter the emitter to accept the assessments
     */
    private void scanResource(Emitter emitter, ScannableResource resource) {
        scanSafely(resource, emitter);
    }


    /**
     * Replaces the manifest from any previous call before scanning.
     */
    public void startScan(Emitter emitter, ScannableManifest resource) throws EvaluationException {
        scan = resource;
        scan(emitter);
    }


    /**
     * Traverse given node
     * @param node the resource to traverse
     * @param emitter the results emitter
     */
    private void scanSafely(Asset node, Emitter emitter) {
        // An exception from one node is logged and swallowed, so the remaining nodes are still
        // scanned.
        try {
            scanNode(node, emitter);
        } catch (Exception ex) {
            LOG.error("Exception thrown during the local scan for " + node, ex);
        } finally {
            // In finally, so a ScannableApk is closed whether or not its scan succeeded.
            if (node instanceof ScannableApk) {
                ((ScannableApk)node).close();
            }
        }
    }


    @Override
    public void scan(Emitter emitter) throws EvaluationException {

        if (scan == null) {
            LOG.warn("Scan with no resource");
            return;
        }

        // Single pass order in iteration order
        scanAll(emitter, scan.getScannableApps());
    }


    /*
     * Scan given list of resources.
     * @param emitter the emitter to accept the assessments
     * @param resources the resources to scan
     */
    private void scanAll(Emitter emitter, List<SecurityResource> resources) throws EvaluationException {
        // Starts at 0 so that scanUnscanned emits its initial progress event.
        int progressState = 0;

        // Partition the resources which have hashes different from ones in our SecurityDB
        // The rest will be simply reported
        HashMap<ScannableResource, SecurityResource> scanned = new HashMap<ScannableResource, SecurityResource>();
        HashMap<ScannableResource, SecurityResource> unscanned = new HashMap<ScannableResource, SecurityResource>();
        // An entry whose resource can't be found lands in neither map.
        partitionResources(resources, scanned, unscanned);

        // Cached results are reported before any rescan starts.
        reportAllCached(emitter, scanned);

        scanUnscanned(emitter, progressState, unscanned);
        // Counts every entry, including those skipped during partitioning.
        ScanState.getInstance().setInstalledCount(resources.size());
    }


    /**
     * A null entry is ignored. Otherwise the entry gets the current OTA version and the given
     * hash, and is written to the store.
     */
    private void saveResult(SecurityResource entry, String hash) {
        if (entry == null) {
            return;
        }
        entry.setScanVersion(settings.getVersion());
        entry.setHash(hash);
        db.updateScannable(entry);
    }


    /**
     * Partitions given resources into two categories: scanned and unscanned.
     * Unscanned are those that need a rescan for their current hash.
     * Scanned are those that don't.
     *
     * @param resources What we should partition
     * @param scanned  already scanned resources go to this map
     * @param unscanned resources that need scanning go to this map
     */
    void partitionResources(List<SecurityResource> resources, HashMap<ScannableResource, SecurityResource> scanned, HashMap<ScannableResource, SecurityResource> unscanned) {
        for (SecurityResource entry : resources) {
            ScannableResource resource = findResource(entry);
            if (resource == null) {
                LOG.warn("failed to get scannable resource for: {}, ignoring it in the scan", entry.getUri());
                continue;
            }

            String hash = computeHash(entry, resource, db);

            // needsRescan sees the entry while it still holds its previous hash. The computed hash
            // is set only afterwards.
            boolean rescan = needsRescan(entry, hash);
            entry.setHash(hash);

            if (rescan) {
                // Keyed by resource, so an equal resource found for two entries keeps only the
                // later entry.
                unscanned.put(resource, entry);
            } else {
                scanned.put(resource, entry);
            }
        }
    }


    // Without a stored hash the resource is hashed; otherwise the hash stored for its URI is used, if any.
    private String computeHash(SecurityResource entry, ScannableResource resource, SecurityStore store) {
        // Example: with a null stored hash, the base APK is hex-digested. With a stored hash, the
        // store's hash for the same URI wins. The entry's own hash is kept only when the store has
        // no record.
        String hash = entry.getHash();
        if (hash == null) {
            hash = StringUtil.toHex(DigestUtil.digest(resource.getBaseApk()));
        } else {
            SecurityResource existing = store.getResourceByUri(resource.getUri());
            if (existing != null) {
                hash = existing.getHash();
            }
        }
        return hash;
    }


    private void reportAllCached(Emitter emitter, HashMap<ScannableResource, SecurityResource> scanned) {
        for (Map.Entry<ScannableResource, SecurityResource> entry : scanned.entrySet()) {
            reportScanned(emitter, entry.getKey(), entry.getValue());
        }
    }


    private void scanUnscanned(Emitter emitter, int progressState, HashMap<ScannableResource, SecurityResource> unscanned) throws EvaluationException {
        // Counts only resources that need a rescan, not all installed apps.
        int total = unscanned.size();

        for (Map.Entry<ScannableResource, SecurityResource> entry : unscanned.entrySet()) {
            // Checked before each resource. Throwing stops the remaining resources, but those
            // already saved stay saved.
            if (Thread.currentThread().isInterrupted()) {
                throw new EvaluationException(new InterruptedException("Interrupted during local scan."));
            }

            // Only before the first resource: a start event with a null asset and a progress of 0.
            if (progressState == 0) {
                emitter.onStepProgress(this, emitter, null, progressState, total);
            }

            // Incremented before reporting, so 3 unscanned resources report 1, 2 and 3 of 3.
            progressState = progressState + 1;

            // The entry is saved before its scan. If the scan then fails, scanSafely swallows the
            // failure, and the entry stays stored with the current version and hash.
            scanEntry(emitter, entry, progressState, total);
            scanResource(emitter, entry.getKey());
            // Each APK path is scanned as its own ApkFile, with the resource as parent.
            scanChildren(emitter, entry.getKey());
        }
    }


    private void scanEntry(Emitter emitter, Map.Entry<ScannableResource, SecurityResource> entry, int progressState, int total) {
        SecurityResource value = entry.getValue();
        String hashed = value.getHash();
        saveResult(value, hashed);

        ScanState.getInstance().setProgress(progressState);
        emitter.onStepProgress(this, emitter, entry.getKey(), progressState, total);
    }

    private void scanChildren(Emitter emitter, ScannableResource key) {
        for (String apkPath : key.getApkPaths()) {
            Asset file = new ApkFile(apkPath, key);
            scanSafely(file, emitter);
        }
    }

    /**
     * Use the assessments discovered during a previous scan.
     */
    private void reportScanned(Emitter emitter, ScannableResource resource, SecurityResource entry) {
        LOG.debug("Resource already scanned: " + resource);
        // Without a findings list nothing is reported, but the asset-start call and
        // clearAssertions still run.
        if (entry.getFindingsList() != null) {
            for (ScanFinding finding : entry.getFindings()) {
                long assessmentId = finding.getAssessmentId();
                // Create a no-op assessment, adding appropriate data
                Assessment ass1 = new Assessment(assessmentId, new NoOpTask(entry.getCode()));
                ass1.accept(new BinaryValue(new byte[0]));
                emitter.report(resource, ass1);
            }
        }
        emitter.onAssetStart(resource, emitter);
        emitter.clearAssertions();
    }


    private boolean needsRescan(SecurityResource entry, String hash) {
        return ScanReportUtil.needsRescan(entry, hash);
    }


    /**
     * A null result makes partitionResources skip the entry. A non-ScannableResource result fails
     * the cast.
     */
    protected ScannableResource findResource(SecurityResource entry) {
        return (ScannableResource) PackageHelper.getInstance().getResourceForUri(entry.getUri());
    }
}
