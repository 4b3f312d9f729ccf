/*
 * Handles assessment results in the SECURITY risk category through a lazily created WarningHandler
 * and reports totals when a scan finishes or fails. buildSnapshot resets the ScanStatistics
 * singleton and loads it with the handler's warning and scan counts. It then flattens the per-type
 * counts into parallel category and count arrays. notifyScan passes these figures to onResults,
 * sets the notifier's progress to total of total, and posts a ScanEvent. notifyScanFailure passes
 * the same figures and the throwable to onError. reset drops the handler, so the next lookup
 * builds one with empty counts, and then refreshes the "package" feed.
 */
package com.peltara.scan.local;

import android.content.Context;

import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.appssecurity.security.AssertionReactor;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.ScanStatistics;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.appssecurity.security.warning.WarningListener;
import com.peltara.components.Components;
import com.peltara.eventing.bus.BusFactory;
import com.peltara.newsroom.service.Newsroom;
import com.peltara.scan.callback.ScanListener;
import com.peltara.scan.callback.ScanNotifier;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.event.update.ScanEvent;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reacts to security threat assessments and reports scan progress and results.
 */
public class SecurityWarningScanner extends AssertionReactor {

    /**
     * Null until createWarningHandler builds it or a constructor supplies it. reset sets it back
     * to null.
     */
    WarningHandler warningHandler;
    final ScanNotifier statsReporter;
    final ScanListener reporter;

    /**
     * Each instance creates its own bus for ScanEvent posts.
     */
    final com.squareup.otto.Bus eventBus = new BusFactory().createBus();

    public SecurityWarningScanner(Context context) {
        // A null handler is passed, so one is built on first use. The file-system info serves as
        // the notifier and the app info as the listener.
        this(context,
             null,
             SecurityStore.getInstance(),
             Components.getComponent(SecurityComponentProvider.class).getFileSystemInfo(),
             Components.getComponent(SecurityComponentProvider.class).getAppInfo(),
             new UuidGenerator());
    }

    public SecurityWarningScanner(Context context,
                                  WarningHandler warningHandler,
                                  SecurityStore repo,
                                  ScanNotifier statsReporter,
                                  ScanListener reporter,
                                  UuidGenerator uuidGenerator) {
        super(context, RiskCategory.SECURITY, repo, uuidGenerator);
        this.warningHandler = warningHandler;
        this.statsReporter = statsReporter;
        this.reporter = reporter;
    }

    @Override
    public void reset() {
        // The handler is dropped before super.reset runs, so any handler lookup from then on
        // creates a new one.
        warningHandler = null;
        super.reset();
        Newsroom.INSTANCE.refresh("package");
    }

    @Override
    protected WarningListener createWarningHandler() {
        // Synchronizing on this makes concurrent first callers share a single handler instance.
        synchronized (this) {
            if (warningHandler == null) {
                warningHandler = new WarningHandler(context);
            }
            return warningHandler;
        }
    }

    ScanSnapshot buildSnapshot() {
        // The getters return the handler's own maps, not copies.
        HashMap<ThreatType, Integer> warnings = ((WarningHandler) createWarningHandler()).getWarningCounts();

        HashMap<ThreatType, Integer> scans = ((WarningHandler) createWarningHandler()).getScanCounts();

        // Statistics are reset before setCounts, so the snapshot holds only the current handler's
        // counts.
        ScanStatistics.getInstance().reset(context);
        ScanStatistics.getInstance().setCounts(warnings, scans);

        ScanStatistics.Snapshot stats = ScanStatistics.getInstance().getSnapshot();

        Set<Map.Entry<ThreatType, Integer>> entrySet = stats.getCounts().entrySet();
        // Index i pairs each category with its count, in the entry set's iteration order. For
        // counts {A=2, B=5} the arrays are [A, B] and [2, 5].
        ThreatType[] categories = new ThreatType[entrySet.size()];
        int[] counts = new int[entrySet.size()];
        int i = 0;
        for (Map.Entry<ThreatType, Integer> entry : entrySet) {
            categories[i] = entry.getKey();
            counts[i] = entry.getValue();
            i++;
        }

        return new ScanSnapshot(categories, counts, stats);
    }

    @Override
    protected void notifyScan(int len, int errors, int skipped, ScanScope o) {
        ScanSnapshot s = buildSnapshot();
        ScanStatistics.Snapshot stats = s.getStats();
        int total = stats.getTotal();
        int errors1 = stats.getErrors();
        int skipped1 = stats.getSkipped();
        ThreatType[] categories = s.getCategories();
        int[] counts = s.getCounts();
        reporter.onResults(total, errors1, skipped1, categories, counts, o);

        // Completed and upper are the same total, so progress reads as finished, for example 40 of
        // 40.
        int completed = total;
        int upper = total;
        statsReporter.setProgress(completed, upper);
        eventBus.post(new ScanEvent());
    }

    @Override
    protected void notifyScanFailure(int unused_len, int unused_errors, int unused_skipped, ScanScope o, Throwable t) {
        // Unlike notifyScan, this sets no progress and posts no ScanEvent.
        ScanSnapshot s = buildSnapshot();
        ScanStatistics.Snapshot stats = s.getStats();
        int total = stats.getTotal();
        int errors1 = stats.getErrors();
        int skipped1 = stats.getSkipped();
        ThreatType[] categories = s.getCategories();
        int[] counts = s.getCounts();
        reporter.onError(total, errors1, skipped1, categories, counts, o, t);
    }

    @Override
    protected boolean isThreatAssessment(ScanFinding assessment) {
        // Null findings are rejected first, and equals is called on the constant, so a null
        // category yields false.
        return assessment != null && RiskCategory.SECURITY.equals(assessment.getCategory());
    }

    /**
     * Holds the arrays and the statistics snapshot by reference.
     */
    static class ScanSnapshot {
        final int[] counts;
        final ThreatType[] categories;
        final ScanStatistics.Snapshot stats;

        ScanSnapshot(ThreatType[] categories, int[] counts, ScanStatistics.Snapshot stats) {
            this.categories = categories;
            this.counts = counts;
            this.stats = stats;
        }

        public int[] getCounts() {
            return counts;
        }

        public ThreatType[] getCategories() {
            return categories;
        }

        public ScanStatistics.Snapshot getStats() {
            return stats;
        }
    }
}
