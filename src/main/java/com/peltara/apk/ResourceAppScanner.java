/*
 * Scans one asset, either by running its analyzer or, when the stored record does not call for a
 * rescan, by replaying the findings already stored for it. The asset sits in a field that
 * scan(Emitter, Asset) sets and that scan(Emitter) and getOrCreateApp read, so it must be set
 * before scanning. After each attempt, whether it succeeds or throws, the stored record gets the
 * current OTA version and threat label and is written back to the SecurityStore.
 */
package com.peltara.apk;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.profile.ScanReportUtil;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaVersionStore;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.asset.Analyzer;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.stats2.NoOpTask;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.util.ScanResultUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.value.bytes.BinaryValue;

/**
 * Scans a single resource with its analyzer, or reports the findings
 * cached for it, and stores the result.
 *
 */
public class ResourceAppScanner extends ScanVisitor {

    private final SecurityStore appCache;
    private final OtaVersionStore idGenerator;
    private static final Logger logger = LoggerFactory.getLogger(ResourceAppScanner.class);
    private Asset resource;

    public ResourceAppScanner() {
        // Uses the process-wide SecurityStore and the version store of the OTA module.
        this(SecurityStore.getInstance(), Components.getComponent(OtaModule.class).getVersionStore());
    }

    public ResourceAppScanner(SecurityStore secStore,
            OtaVersionStore generator) {
        this.appCache = secStore;
        this.idGenerator = generator;
    }

    /**
     * Stores the threat label in the record's hash field, next to the current OTA version; a null
     * record is skipped, so nothing is written.
     */
    private void reportResult(SecurityResource app, String status) {
        if (app != null) {
            app.setVersion(idGenerator.getVersion());
            app.setHash(status);
            app.setAppName(ScanResultUtils.getAppName(app));
            appCache.updateScannable(app);
        }
    }

    /**
     * Turns each stored finding into an Assessment reported against the resource. The NoOpTask
     * built from the app's code makes ScanCheckType.fromFinding classify these as SECURITY_DB. A
     * null findings list reports nothing, and app itself must not be null.
     */
    protected void addEntries(Emitter emitter, Asset resource, SecurityResource app) {
        if (app.getFindings() == null) {
            return;
        }
        for (ScanFinding item : app.getFindings()) {
            Assessment assessment = new Assessment(item.getAssessmentId(), new NoOpTask(app.getCode()));
            assessment.accept(new BinaryValue(new byte[0]));
            emitter.report(resource, assessment);
        }
    }

    private boolean isCached(SecurityResource app, String status) {
        return ScanReportUtil.needsRescan(app, status);
    }

    @Override
    public void scan(Emitter emitter) throws EvaluationException {
        if(resource == null) {
            logger.warn("Scan with no resource");
            return;
        }
        Analyzer analyzer = emitter.getHandlers().createAnalyzer(resource);
        if (analyzer == null) {
            return;
        }
        final SecurityResource cachedApp;
        final String status;
        cachedApp = appCache.getResourceByUri(resource.getUri());
        status = ScanResultUtils.getThreatLabel(resource);
        try {
            emitter.onStepStart(this, resource, emitter);
            // Analysis and reporting are serialized on the emitter's tag
            synchronized (emitter.getTag()) {
                // When needsRescan returns true the analyzer runs; otherwise the stored findings
                // are replayed.
                if (isCached(cachedApp, status)) {
                    analyzer.analyze(resource, emitter);
                } else {
                    addEntries(emitter, resource, cachedApp);
                }
            }
        } finally {
            // Sits in finally, so the step end is signalled and the record updated even when
            // analysis throws.
            emitter.onStepEnd(this, resource, emitter);
            reportResult(getOrCreateApp(), status);
        }
    }


    /**
     * Re-reads the store instead of reusing the record read before the scan. A package URI with no
     * stored record gets a new record; any other URI without one yields null, so reportResult
     * stores nothing.
     */
    private SecurityResource getOrCreateApp() {
        final SecurityResource app;
        String uri = resource.getUri();
        app = appCache.getResourceByUri(uri);
        if(app == null && UriUtils.isPackageUri(uri)) {
            return new SecurityResource(uri);
        }
        return app;
    }

    /**
     * Sets the shared resource field, which stays set for later calls to scan(Emitter).
     */
    public void scan(Emitter emitter, Asset target)
            throws EvaluationException {
        resource = target;
        scan(emitter);
    }
}
