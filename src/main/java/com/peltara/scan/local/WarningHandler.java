/*
 * Receives threat warnings and forwards them to the app-info ScanListener from
 * SecurityComponentProvider, keeping per-ThreatType counts in two maps. The scoped report counts
 * app warnings into scanCounts. reportNew handles a new threat in two ways: for an app it records
 * severity, verifies the package, queues a warning, counts into warningCounts and posts a
 * ScanEvent and a BinaryEvent; for a FileResource it only queues the warning. Every reportNew then
 * calls onWarningDone and, depending on shouldNotify, onResource. The counter and timestamp behind
 * shouldNotify live in ThreatDbPrefs, outside this instance.
 */
package com.peltara.scan.local;

import android.content.Context;
import android.text.TextUtils;

import com.peltara.acquisition.InstalledBinary;
import com.peltara.acquisition.events.binary.BinaryEvent;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.ScanStatistics;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.warning.ThreatWarning;
import com.peltara.appssecurity.security.warning.WarningListener;
import com.peltara.appssecurity.security.warning.WarningService;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.buffer.HexEncoder;
import com.peltara.components.Components;
import com.peltara.eventing.bus.BusFactory;
import com.peltara.scan.callback.ScanListener;
import com.peltara.resource.database.SecurityStore;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.event.update.ScanEvent;
import com.peltara.scan.util.LogSanitizer;
import com.peltara.scan.util.ScanResultUtils;
import com.peltara.scan.util.ThreatDbPrefs;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import java.util.HashMap;

/**
 * Handles warnings raised during security scans for apps and files, and keeps
 * per-category warning and scan counts.
 */
public class WarningHandler implements WarningListener {

    private static final Logger LOG = LoggerFactory.getLogger(WarningHandler.class);

    /**
     * incrementCount updates each map under the map's own lock, but the getters hand out the maps
     * themselves.
     */
    private final HashMap<ThreatType, Integer> warningCounts = new HashMap<ThreatType, Integer>();
    private final HashMap<ThreatType, Integer> scanCounts = new HashMap<ThreatType, Integer>();
    private final Context context;
    private final com.squareup.otto.Bus eventBus;

    public WarningHandler(Context context) {
        this(context, new BusFactory().createBus());
    }

    WarningHandler(Context context, com.squareup.otto.Bus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
        // The handler is registered on the same bus it posts to.
        this.eventBus.register(this);
    }

    /**
     * Counts warnings raised within the last 30 days for resources without a stored duplicate,
     * restarting the count at 1 otherwise, and stores the count and the current time.
     *
     * @param t the warned resource
     * @return true once the count exceeds 50
     */
    public boolean shouldNotify(Asset t) {

        // The stored counter restarts at 1 unless the last warning was within 30 days and no
        // duplicate exists. With a stored 50, a recent time and no duplicate, it becomes 51, which
        // is over 50, so the result is true. Otherwise 1 is stored and the result is false.
        boolean should_notify = false;

        int prefs_pref = 1;
        if (isRecentlyScanned() && !hasDuplicateUri(t)) {
            prefs_pref = ThreatDbPrefs.getThreatDbVersion() + 1;

            if (prefs_pref > 50) {
               should_notify = true;
            }
        }

        ThreatDbPrefs.setThreatDbVersion(prefs_pref);
        // The time is written on every call, so the 30-day window is measured from the latest
        // warning.
        ThreatDbPrefs.setTlsTime(System.currentTimeMillis());

        return should_notify;
    }

    public boolean isRecentlyScanned() {
        long lastTlsTime = ThreatDbPrefs.getTlsTime();
        // A stored time of 0 counts as never. The 30L keeps the product in long arithmetic:
        // 2,592,000,000 ms exceeds the int maximum of about 2,147,000,000.
        return lastTlsTime != 0 && System.currentTimeMillis() - lastTlsTime < (30L * 24 * 3600 * 1000);
    }

    public HashMap<ThreatType, Integer> getScanCounts() {
        return scanCounts;
    }

    public HashMap<ThreatType, Integer> getWarningCounts() {
        return warningCounts;
    }

    private boolean hasDuplicateUri(Asset asset) {
        // Without a threat label no lookup is made, and the asset counts as having no duplicate.
        String label = ScanResultUtils.getThreatLabel(asset);

        if (label == null)
            return false;

        int dups = 0;
        // Only entries whose URI differs from the asset's are counted. Three matches, one with the
        // asset's URI, give 2: the result is true and nothing is logged. More than 2 logs an
        // error.
        for (SecurityResource entry : SecurityStore.getInstance().getScannableByUri(label)) {
            if (!TextUtils.equals(asset.getUri(), entry.getUri()))
                dups++;
        }
        if (dups > 2) {
            LOG.error("{} entries in SecurityDB for a resource with same hash but different Uri.", dups);
        }

        if (dups > 0) {
            return true;
        }

        return false;
    }

    @Override
    public void report(ThreatWarning e, ScanScope o) {

        // Only ScannableResource assets are counted and forwarded here. Any other asset is
        // ignored.
        Asset asset = e.getResource();
        ScanFinding finding = e.getFinding();

        //
        // Do the appropriate handling the resource
        //
        if (asset instanceof ScannableResource) {

            ThreatType category = finding.getThreatType().canonicalType();
            incrementCount(scanCounts, category);
            Components.getComponent(SecurityComponentProvider.class)
                    .getAppInfo().onWarning(e, o);
        }
    }

    @Override
    public void reportUpdated(ThreatWarning e, ScanScope o, boolean manual) {

        // Forwarded unchanged, whatever the asset type.
        Components.getComponent(SecurityComponentProvider.class)
                .getAppInfo().onWarningFlag(e, o, manual);
    }

    @Override
    public void report(ThreatWarning e) {

        ScanListener reporter = Components.getComponent(SecurityComponentProvider.class).getAppInfo();
        ScanFinding finding = e.getFinding();
        AssessmentResponse response;
        // Only security findings are passed on with their response
        if (finding != null && RiskCategory.SECURITY.equals(finding.getCategory())) {
            response = finding.getError();
        } else {
            response = AssessmentResponse.NONE;
            finding = null;
        }
        Asset asset = e.getResource();
        // A path is given only for a ScannableResource. Other assets pass null.
        String path = (asset instanceof ScannableResource) ?
                ((ScannableResource) asset).getPath() : null;
        reporter.onItem(e.getTimestamp(), e.getLabel(),
                response, asset, asset.getUri(),
                path, finding);
    }

    @Override
    public void reportNew(ThreatWarning e, ScanScope o, boolean manual) {

        Asset asset = e.getResource();
        ScanFinding finding = e.getFinding();

        //
        // Do the appropriate handling the resource
        //
        if (asset instanceof ScannableResource) {
            ScannableResource resource = (ScannableResource) asset;

            //
            // Record the total numbers
            //
            ScanStatistics stats = ScanStatistics.getInstance();
            // Severity is recorded before the package verification, so it is counted even if
            // verification fails.
            stats.recordSeverity(context, finding.getSeverity());

            //
            // Run the privacy scan.
            //
            try {
                // An EvaluationException is logged and swallowed, so queuing, counting and both
                // events still happen.
                Components.getComponent(SecurityComponentProvider.class)
                        .getProcessInfo().verifyPackage(context, resource.getPackageInfo());
            } catch (EvaluationException ex) {
                LOG.warn("Failed to run privacy scan for app", ex);
            }

            WarningService.enqueue(resource, context);

            // Update the counters
            ThreatType category = finding.getThreatType().canonicalType();
            incrementCount(warningCounts, category);

            eventBus.post(new ScanEvent());

            // The installed-binary record is built from the same resource by toInstalledBinary.
            eventBus.post(new BinaryEvent(toInstalledBinary(resource)));

        } else if (asset instanceof FileResource) {

            WarningService.enqueue((FileResource) asset, context);


        } else {
            LOG.error("Calling warnOfThreat on unexpected type of class: {} ", LogSanitizer.sanitizeClass(asset.getClass()));
        }

        // This runs for every asset type, including the unexpected types logged above.
        ScanListener reporter = Components.getComponent(SecurityComponentProvider.class).getAppInfo();
        reporter.onWarningDone(e, o, manual);


        // Notify the listener once the warning threshold is exceeded
        if (shouldNotify(asset)) {
            // shouldNotify has already updated the stored counter and time, whether or not
            // onResource runs.
            reporter.onResource(asset);
        }
    }

    /**
     * Clearing an asset changes no count.
     */
    @Override
    public void clear(Asset asset) {
    }

    private void incrementCount(HashMap<ThreatType, Integer> counts, ThreatType category) {
        // Locking the map passed in serializes updates to that map only. A missing key starts from
        // 0, so a first warning stores 1. A null category is logged and not counted.
        synchronized (counts) {
            if (category == null) {
                LOG.warn("Null category");
            } else {
                Integer c = counts.get(category);
                if (c == null) {
                    c = 0;
                }
                counts.put(category, c + 1);
            }
        }
    }

    /**
     * The first InstalledBinary argument is the hex encoding of getBaseApk(), alongside the
     * archive size and file name.
     */
    public static InstalledBinary toInstalledBinary(ScannableResource resource) {
        String sha1 = HexEncoder.encodeToString(resource.getBaseApk());
        return new InstalledBinary(sha1, resource.getArchiveSize(), resource.getFileName());
    }

}
