/*
 * Builds a ScanConfig snapshot from the process-wide ScanState singleton plus a threat count from
 * ThreatRepository. The count is cached for 30 seconds so the repository is not queried on every
 * call. All other fields are read fresh on each getStatus call.
 */
package com.peltara.plugin.security.internal;

import com.peltara.scan.state.ScanState;
import com.peltara.events3.ScanConfig;
import com.peltara.events3.ThreatRepository;
import org.slf4j.LoggerFactory;

/**
 * Transforms internal implementations of scanner status into a public API.
 * For more details on currently supported API see {@link ScanConfig}
 */
public class ScanStatusProvider {
    private final ThreatRepository source;
    private volatile int cachedItemCount = 0;
    private volatile long cacheExpiryMillis = 0;

    public ScanStatusProvider(ThreatRepository source) {
        LoggerFactory.getLogger(ScanStatusProvider.class);
        this.source = source;
    }

    public long getLastScanTime() {
        ScanState state = ScanState.getInstance();
        return state.getLastScanTime();
    }

    public ScanConfig getStatus() {
        ScanState state = ScanState.getInstance();

        // Refreshes when the count is zero or expired, so an empty repository is queried on every
        // call while a non-zero count is reused. For example, a count of 3 cached at time t is
        // reused until the clock passes t plus 30000 ms.
        if (cachedItemCount == 0 || System.currentTimeMillis() > cacheExpiryMillis) {
            // Cache for small amount of time
            cachedItemCount = source.findAllThreats().size();
            cacheExpiryMillis = System.currentTimeMillis() + 30000;
        }

        ScanConfig.Builder builder = ScanConfig.builder();
        // The phase is reported only while a scan runs; otherwise NOT_SCANNING is used whatever
        // state is stored. The remaining values map as follows: progress goes into maxAttempts,
        // installed count into retryCount, the cached threat count into batchSize and the last
        // scan time into intervalMillis, and readers of ScanConfig must use the same mapping.
        builder.setPriority(state.isScanning() ? state.getState() : ScanState.ScanPhase.NOT_SCANNING);
        builder.setMaxAttempts(state.getProgress());
        builder.setRetryCount(state.getInstalledCount());
        builder.setBatchSize(cachedItemCount);
        builder.setIntervalMillis(state.getLastScanTime());
        return builder.build();
    }
}
