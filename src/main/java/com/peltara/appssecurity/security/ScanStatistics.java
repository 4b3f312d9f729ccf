package com.peltara.appssecurity.security;

import android.content.Context;

import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The figures of the last app scan: how many apps were scanned, the warnings raised and the
 * threats seen again per threat type, and the highest severity warned about.
 */
public class ScanStatistics {

    private static final ScanStatistics INSTANCE = new ScanStatistics();

    private int scanned;
    private final Map<ThreatType, Integer> warningCounts = new HashMap<ThreatType, Integer>();
    private final Map<ThreatType, Integer> scanCounts = new HashMap<ThreatType, Integer>();
    private ScanFinding.Severity maxSeverity = ScanFinding.Severity.NONE;

    public static ScanStatistics getInstance() {
        return INSTANCE;
    }

    protected ScanStatistics() {
    }

    /**
     * Clears the counts and the severity of the last scan; the number of scanned apps stays.
     */
    public synchronized void reset(Context context) {
        warningCounts.clear();
        scanCounts.clear();
        maxSeverity = ScanFinding.Severity.NONE;
    }

    /**
     * @param warnings new warnings per threat type
     * @param scans    threats confirmed again per threat type
     */
    public synchronized void setCounts(Map<ThreatType, Integer> warnings, Map<ThreatType, Integer> scans) {
        warningCounts.clear();
        warningCounts.putAll(warnings);
        scanCounts.clear();
        scanCounts.putAll(scans);
    }

    /**
     * @param progress the number of apps scanned
     */
    public synchronized void recordProgress(int progress) {
        this.scanned = progress;
    }

    /**
     * Keeps the highest severity warned about.
     */
    public synchronized void recordSeverity(Context context, ScanFinding.Severity severity) {
        if (severity != null && !maxSeverity.isAtLeast(severity)) {
            maxSeverity = severity;
        }
    }

    public synchronized ScanFinding.Severity getMaxSeverity() {
        return maxSeverity;
    }

    public synchronized Snapshot getSnapshot() {
        return new Snapshot(scanned, sum(warningCounts), sum(scanCounts), new HashMap<ThreatType, Integer>(warningCounts));
    }

    private static int sum(Map<ThreatType, Integer> counts) {
        int total = 0;
        for (Integer count : counts.values()) {
            total += count;
        }
        return total;
    }

    /**
     * An unchanging copy of the figures.
     */
    public static final class Snapshot {
        private final int total;
        private final int errors;
        private final int skipped;
        private final Map<ThreatType, Integer> counts;

        Snapshot(int total, int errors, int skipped, Map<ThreatType, Integer> counts) {
            this.total = total;
            this.errors = errors;
            this.skipped = skipped;
            this.counts = Collections.unmodifiableMap(counts);
        }

        /** The number of apps scanned. */
        public int getTotal() {
            return total;
        }

        /** The number of new warnings raised. */
        public int getErrors() {
            return errors;
        }

        /** The number of threats seen again without a new warning. */
        public int getSkipped() {
            return skipped;
        }

        /** New warnings per threat type. */
        public Map<ThreatType, Integer> getCounts() {
            return counts;
        }
    }
}
