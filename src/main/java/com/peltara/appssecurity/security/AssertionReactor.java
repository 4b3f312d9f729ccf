package com.peltara.appssecurity.security;

import android.content.Context;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.appssecurity.security.warning.ThreatWarning;
import com.peltara.appssecurity.security.warning.WarningHandler;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Assessment;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.AssertionLoader;
import com.peltara.scan.asset.Checker;
import com.peltara.scan.asset.Emitter;
import com.peltara.apk.ApkFile;
import com.peltara.apk.ScanCheckType;
import com.peltara.apk.ScannableResource;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.util.ScanResultUtils;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Base Checker that turns accepted assertions for a scanned asset into stored findings and
 * warnings. Subclasses decide which findings count as threats and how warnings and scan totals are
 * delivered. The counters are plain ints with no synchronization.
 */
public abstract class AssertionReactor implements Checker {
    private static final Logger log = LoggerFactory.getLogger(AssertionReactor.class);
    protected final Context context;
    private final RiskCategory scanType;
    private TestSignatureDetector ignoreChecker;
    private SecurityStore resourceStore;
    private UuidGenerator guidGenerator;

    /**
     * Per-scan totals. reset() zeroes both, and reportScan/reportScanFailure pass them on with the
     * store's threat count.
     */
    private int warningCount;
    private int assertionCount;

    public AssertionReactor(Context context, RiskCategory scanType) {
        this(context, scanType, SecurityStore.getInstance(), new UuidGenerator());
    }

    public AssertionReactor(Context context,
                            RiskCategory scanType,
                            SecurityStore store,
                            UuidGenerator guidGenerator) {
        this(context, scanType, store, guidGenerator, new TestSignatureDetector());
    }

    /**
     * Package-private so a TestSignatureDetector can be passed in directly. The public
     * constructors create a new one.
     */
    AssertionReactor(Context context,
                     RiskCategory scanType,
                     SecurityStore store,
                     UuidGenerator guidGenerator,
                     TestSignatureDetector ignoreDetector) {
        this.context = context;
        this.resourceStore = store;
        this.scanType = scanType;
        this.guidGenerator = guidGenerator;
        this.ignoreChecker = ignoreDetector;
    }

    protected ScanFinding assessmentFor(Acceptor assertion) {
        // Throws ClassCastException unless the assertion is an Assessment. The store's answer may
        // be null, which assessmentsFor skips.
        return resourceStore.getThreatByFileId(((Assessment) assertion).getAssessmentId());
    }

    protected abstract boolean isThreatAssessment(ScanFinding finding);

    /**
     * A null resource is never a threat. Otherwise the resource's own flag and the subclass's view
     * of its threat finding must both hold.
     */
    protected boolean hasThreatAssessment(SecurityResource resource) {
        if (resource == null) {
            return false;
        }
        ScanFinding threat = resource.getThreatFinding();
        return resource.isThreat() && isThreatAssessment(threat);
    }

    /**
     * Drops nulls and duplicates but keeps first-seen order. For example, assertions resolving to
     * A, null, B, A give [A, B].
     */
    protected List<ScanFinding> assessmentsFor(List<Acceptor> assertions) {
        Set<ScanFinding> result = new LinkedHashSet<>();
        for (Acceptor assertion : assertions) {
            ScanFinding findings = assessmentFor(assertion);
            if (findings != null) {
                result.add(findings);
            }
        }
        List<ScanFinding> coll = new ArrayList<>(result.size());
        coll.addAll(result);
        return coll;
    }

    /**
     * Only Assessment entries can be dropped. Every other assertion is kept.
     */
    protected boolean isFiltered(Acceptor assertion) {
        if (assertion instanceof Assessment) {
            // Assessment 1710 is dropped only when the framework is compromised
            long aid = ((Assessment) assertion).getAssessmentId();
            if (aid == 1710L) {
                return ignoreChecker.isFrameworkCompromised();
            }
        }
        return false;
    }

    /**
     * True when there are no assertions, or when none of them resolves to a stored finding.
     */
    private boolean hasNoAssessments(List<Acceptor> assertions) {
        return assertions.isEmpty() || assessmentsFor(assertions).isEmpty();
    }

    /**
     * A fresh loader is made for each check call. Override to supply another one.
     */
    protected AssertionLoader createFilter() {
        return new AssertionLoader();
    }

    /**
     * Any other asset type gives null, which makes check skip the acceptor bookkeeping.
     */
    private ScannableResource toAssertionResource(Asset resource) {
        // If the given resource is already a scannable one, use it in place.
        // An APK file is unwrapped into its base APK.
        if (resource instanceof ScannableResource) {
            return (ScannableResource) resource;
        } else if (resource instanceof ApkFile) {
            return ((ApkFile) resource).getBaseApk();
        }
        return null;
    }

    /**
     * Unwraps the same way as toAssertionResource, but any other asset is returned unchanged
     * instead of null.
     */
    private Asset unwrapResource(Asset resource) {
        if (resource instanceof ApkFile) {
            return ((ApkFile) resource).getBaseApk();
        }
        return resource;
    }

    /**
     * Builds a record for a resource the store does not know, keyed by its threat label and URI,
     * with a fresh guid. It is not saved here.
     */
    private SecurityResource buildResource(Asset resource) {
        String checksum = ScanResultUtils.getThreatLabel(resource);
        SecurityResource bad = new SecurityResource(checksum, resource.getUri());
        bad.setName(ScanResultUtils.getAppName(bad));
        bad.setGuid(guidGenerator.generateUuid());
        return bad;
    }


    /**
     * Keeps the loader's order and drops the entries that isFiltered rejects.
     */
    protected List<Acceptor> collectAssertions(Asset resource, Emitter emitter, AssertionLoader filter) {
        List<Acceptor> assessmentIds = new LinkedList<Acceptor>();
        // Get assertions from filter
        Iterable<Acceptor> accepted = filter.loadAssertions(resource, emitter);
        for (Acceptor entry : accepted) {
            // Filter out ignored assessments
            if (isFiltered(entry)) {
                continue;
            }
            assessmentIds.add(entry);
        }
        return assessmentIds;
    }

    /**
     * Null for a null or empty list, otherwise the first element.
     */
    private ScanFinding firstAssessment(List<ScanFinding> assessments) {
        return assessments != null && !assessments.isEmpty() ? assessments.get(0) : null;
    }

    /**
     * Steps run in this order: count, collect, merge with acceptors already on a scannable
     * resource, then act only once it is complete. Lookups use the unwrapped URI, so a split APK
     * is recorded against its base APK.
     */
    @Override
    public void check(Asset resource, Emitter emitter){
        if (resource instanceof ScannableResource) {
            // Only ScannableResource inputs are counted, including incomplete ones that return
            // early below.
            assertionCount++;
        }

        // Filter out the assessments for this resource
        List<Acceptor> assessments = collectAssertions(resource, emitter, createFilter());

        // If this is a split APK, then pull out the base and start with that
        ScannableResource scannableResource = toAssertionResource(resource);

        // Results are stored and reported against the unwrapped resource.
        Asset unwrappedResource = unwrapResource(resource);


        if (scannableResource != null) {
            // Apply provided assessments to the scannable resource.
            scannableResource.setAcceptors(assessments);
            // Nothing more to do until the resource is complete.
            if (!scannableResource.isComplete()) {
                // Returns before any store lookup, so an incomplete resource never creates or
                // clears a record.
                return;
            } else {
                // Continue with all assertions collected on the resource.
                assessments = scannableResource.getAcceptors();
            }
        }

        SecurityResource bad = resourceStore.getResourceByUri(unwrappedResource.getUri());

        // If the resource was not present in our db
        if (bad == null) {
            // Without assertions, an unknown resource is never persisted; only its warnings are
            // cleared.
            if (assessments.isEmpty()) {
                // Nothing to store; clear any warnings for this resource.
                WarningHandler warningHandler = createWarningHandler();
                warningHandler.clear(unwrappedResource);
                return;
            }
            // This record reaches the store only if reportThreat gets as far as applyAssessments.
            bad = buildResource(unwrappedResource);
            log.info("AssertionReactor: Resource not present in DB. Creating a new one with guid {}", bad.getGuid());
        }


        // Without any new assessments, clear the stored threat assessment.
        if (hasNoAssessments(assessments)) {
            log.debug("All new assertions/assessments are empty for: {}",unwrappedResource.getUri());
            handleNoNewAssessments(unwrappedResource, bad);
        } else {
            log.debug("We have new assertions/assessments for: {}",unwrappedResource.getUri());
            // Handle all assertions that resulted in new assessments
            handleNewAssessments(unwrappedResource, emitter, assessments, bad);
        }

    }

    /**
     * Reads the previous state, file id and date before clearThreatAssessment rewrites the stored
     * record.
     */
    private void handleNoNewAssessments(Asset resource, SecurityResource bad) {
        // Handle case where there are no new assessments

        // Get the db previous state
        SecurityResource previous = resourceStore.getResource(resource.getUri());
        // Must be read before clearing, or it would reflect the cleared state.
        boolean wasThreat = hasThreatAssessment(previous);
        Long resourceFileId = bad.getFileId();
        Date lastUpdated = bad.getFirstSeen();
        // Clears the store's record for this URI, not bad, which may be a fresh unsaved record.
        clearThreatAssessment(resource, resource.getUri());
        // Only report when there was a previous entry in the store.
        if (previous != null) {
            // Resolve the SecurityResource in the store to indicate that the scan has completed.
            resourceStore.resolveThreat(previous);
            // The check type is null here. The previous record's findings and warning count are
            // reused for the report.
            reportWithoutAssessment(createWarningHandler(), resourceFileId, resource, previous.getFindings(), null,
                wasThreat, lastUpdated, previous);
        }
    }

    /**
     * The caller guarantees the list is non-empty. Its first entry must be an Assessment, and
     * that entry's heuristic sets the check type for all findings.
     */
    private void handleNewAssessments(Asset resource, Emitter emitter, List<Acceptor> assessments, SecurityResource bad) {
        SecurityResource previous = resourceStore.getResource(resource.getUri());
        List<ScanFinding> findings = assessmentsFor(assessments);
        Assessment entry = (Assessment) assessments.get(0);
        ScanCheckType checkType = ScanCheckType.fromFinding(entry.getHeuristic());
        boolean wasThreat = hasThreatAssessment(previous);
        Long resourceFileId = bad.getFileId();
        // Use our first seen date for this resource
        Date lastSeenDate = bad.getFirstSeen();
        // Update our database with the assessments
        reportThreat(createWarningHandler(), resource, bad, checkType, findings, resourceFileId, wasThreat, lastSeenDate, emitter);
    }

    /**
     * Order: a non-threat first finding is reported or cleared; otherwise the findings are stored.
     * Then an error or a missing stored record is reported or cleared. Otherwise the reported,
     * updated or new path runs.
     */
    protected void reportThreat(WarningHandler warningHandler, Asset resource,
                                SecurityResource bad, ScanCheckType checkType,
                                List<ScanFinding> findings, Long resourceFileId,
                                boolean wasThreat, Date lastSeenDate, Emitter emitter) {

        // Null when no finding was resolved. isThreatAssessment then receives null.
        ScanFinding firstAssessment = firstAssessment(findings);
        //Negating the error block so we don't need an else statement, simply a return
        if (!isThreatAssessment(firstAssessment)) {
            reportWithoutAssessment(warningHandler, resourceFileId, resource, findings,
                        checkType, wasThreat, lastSeenDate, bad);
            return;
        }
        // Checked before applyAssessments turns an UNCONFIRMED record into CONFIRMED, so this sees
        // the state from before this scan.
        boolean haveConfirmedWarning = false;
        // this is the same threat we've been warning about already
        if (resourceStore.isSameThreat(resource, firstAssessment)
                && (bad.getConfirmationState() == SecurityResource.ConfirmationState.CONFIRMED)) {
            haveConfirmedWarning = true;
        }

        // Findings are saved even when the first finding carries an error.
        applyAssessments(findings, bad, checkType);
        // Without a file id, use the copy from the store
        SecurityResource stored = bad;
        // A freshly built record has no file id. Re-read the stored copy to get one; a failed
        // lookup leads to the error branch below.
        if (bad.getFileId() == null) {
            stored = resourceStore.getResourceByUri(bad.getUri());
        }
        //Error block: If there is an error, then we need to clear. This block is exclusively for errors
        if (AssessmentResponse.ERROR.equals(firstAssessment.getError()) ||
                stored == null) {
            reportWithoutAssessment(warningHandler, resourceFileId, resource, findings,
                    checkType, wasThreat, lastSeenDate, stored);
            return;
        }

        // Unboxing requires the stored record to have a file id.
        long resourceId = stored.getFileId();
        String guid = stored.getGuid();
        Date firstSeen = stored.getFirstSeen();

        // The warning count comes from bad, while the id, guid and first-seen date come from the
        // stored copy.
        ThreatWarning threatWarning =  new ThreatWarning(resourceId, guid, resource,
                checkType, bad.getWarningCount(), firstSeen, findings);

        // The emitter must hold a ScanScope under "scan_scope". A value of any other type throws
        // ClassCastException.
        ScanScope scanJob = (ScanScope) emitter.getProperty("scan_scope");
        // Already-reported records go through report() and do not increase warningCount.
        if (stored.isReported()) {
            warningHandler.report(threatWarning, scanJob);
        } else {
            resourceStore.hasActiveThreat(resourceStore.getResourceByUri(stored.getUri()));
            // Report back any detected assessments
            if (AssessmentResponse.UPDATED.equals(firstAssessment.getError())) {
                // An update is reported only once
                if (!resourceStore.hasFileId(threatWarning.getId())) {
                    warningHandler.reportUpdated(threatWarning, scanJob, haveConfirmedWarning);
                    // Marked after reporting (getFileId registers the id in the monitored table), so each update id is reported at most once.
                    resourceStore.getFileId(threatWarning.getId());
                }
            } else {
                // Only new report will increase warning count
                warningHandler.reportNew(threatWarning, scanJob, haveConfirmedWarning);
                warningCount++;
            }
        }
    }


    /**
     * Clears the warning unless the resource was a threat before and has a file id. In that case
     * it is reported again; a null bad gives count 0 and no guid.
     */
    protected void reportWithoutAssessment(WarningHandler warningHandler, Long resourceFileId, Asset resource,
                                 List<ScanFinding> findings, ScanCheckType checkType,
                                 boolean wasThreat, Date lastSeenDate, SecurityResource bad) {
        if (!wasThreat || resourceFileId == null) {
            warningHandler.clear(resource);
        } else {
            int warningCount = bad == null ? 0 : bad.getWarningCount();
            String guid = bad == null ? null : bad.getGuid();
            warningHandler.report(new ThreatWarning(resourceFileId, guid, resource,
                    checkType, warningCount, lastSeenDate, findings));
        }
    }

    /**
     * Overwrites the findings and check type, then persists. Confirmation only moves from
     * UNCONFIRMED to CONFIRMED, never back.
     */
    protected void applyAssessments(List<ScanFinding> findings, SecurityResource bad, ScanCheckType checkType) {
        // A resource without a threat finding and without a guid gets a new guid
        if (bad.getThreatFinding() == null && StringUtils.isEmpty(bad.getGuid())) {
            bad.setGuid(guidGenerator.generateUuid());
            log.info("Generated new GUID: " + bad.getGuid() + " for " + (UriUtils.isPackageUri(bad.getUri()) ? "App" : "File"));
        }
        bad.setFindings(findings);
        bad.setCheckType(checkType);
        if (bad.getConfirmationState() == SecurityResource.ConfirmationState.UNCONFIRMED) {
            bad.setConfirmationState(SecurityResource.ConfirmationState.CONFIRMED);
        }
        resourceStore.updateScannable(bad);
    }

    /**
     * Works on the store's copy by URI. Only records with a threat finding are touched, and
     * non-threat findings are kept.
     */
    protected void clearThreatAssessment(Asset resource, String uri) {
        // Get the previous threat resource from the table
        SecurityResource bad = resourceStore.getResource(uri);
        if (bad != null && bad.getThreatFinding() != null) {
            // Iterates over a copy so removeFinding does not change the collection being looped
            // over.
            Set<ScanFinding> allAssessments = new LinkedHashSet<>(bad.getFindings());
            for (ScanFinding finding : allAssessments) {
                if (isThreatAssessment(finding)) {
                    bad.removeFinding(finding);
                }
            }
            // If moving from threat -> clean state, generate a new guid.
            if (bad.getThreatFinding() == null) {
                bad.setGuid(guidGenerator.generateUuid());
                log.info("Generate a new guid: {} for a {} resource with assessment changing from threat -> non-threat.", bad.getGuid(), (UriUtils.isPackageUri(bad.getUri()) ? "App" : "File"));
            }
            resourceStore.removeNonThreat(bad.getUri());
            // Only package records are rewritten with reset state and saved. For other URIs, the
            // changes above stay on the in-memory copy.
            if (UriUtils.isPackageUri(bad.getUri())) {
                // Update the signerHash of a cleared entry when one is available
                String assessmentHash = ScanResultUtils.getThreatLabel(resource);
                // True only for a non-null, non-empty label, so a missing label keeps the old
                // signer hash.
                if (StringUtils.isNoneEmpty(assessmentHash)) {
                    bad.setSignerHash(assessmentHash);
                }
                bad.resetState();
                resourceStore.updateScannable(bad);
            }
        }
    }

    /**
     * Call between scans, since reportScan reads these counters.
     */
    public void reset() {
        assertionCount = 0;
        warningCount = 0;
    }

    public void reportScan(ScanScope scanJob) {
        // The threat count comes from the store for this scanType, not from this run's counters.
        int localThreatCount = resourceStore.countThreats(scanType);
        notifyScan(assertionCount, warningCount, localThreatCount, scanJob);
    }

    public void reportScanFailure(ScanScope scanJob, Throwable e) {
        int localThreatCount = resourceStore.countThreats(scanType);
        notifyScanFailure(assertionCount, warningCount, localThreatCount, scanJob, e);
    }

    protected abstract WarningHandler createWarningHandler();

    protected abstract void notifyScan(int assertions, int warnings, int threats, ScanScope scanType);

    protected abstract void notifyScanFailure(int assertions, int warnings, int threats, ScanScope scanType,  Throwable e);
}
