/*
 * Measures a scan from asset-level scan events and, when it ends, turns counts and timings into a
 * ScanStats sent to the callback listener's onSummary. onScanStart records the start and zeroes
 * the byte, APK, local-scan and step-time counters; onAssetStart counts APKs and sizes;
 * onStepStart and onStepEnd time steps under scanKey keys. The step tables, streamBytes and
 * single-resource times are not cleared by onScanStart, so they carry over when an instance is
 * reused.
 */
package com.peltara.scan.stats2;

import com.peltara.appssecurity.security.AndroidManifestDetector;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.asset.ScanListener;
import com.peltara.scan.asset.ScanStage;

import com.peltara.scan2.ArchiveScanner;
import com.peltara.resource.database.SecurityStore;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.scan.local.LocalScanner;
import com.peltara.scan.local.SingleResourceScanner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.clock.Clock;

import java.util.Hashtable;

public class ScanTimer implements ScanListener {

    private static final Logger LOG = LoggerFactory.getLogger(ScanTimer.class);
    /**
     * Callback-side listener that receives the summary; it shares a simple name with the
     * asset-level interface this class implements.
     */
    final com.peltara.scan.callback.ScanListener listener;
    final Clock clock;
    long scanStart;
    long scanEnd;

    long totalBytes;

    long streamBytes;

    int apkCount;
    int localScanCount;

    /**
     * Step start times in milliseconds keyed by scanKey; created lazily on the first timed step,
     * so it can be null.
     */
    Hashtable<String, Long> stepStartTimes;
    Hashtable<String, Long> stepDurations;

    long stepTime;

    long resourceStart;
    long resourceEnd;

    /**
     * For when you don't need to provide your own dependencies.
     */
    public ScanTimer(com.peltara.scan.callback.ScanListener listener) {
        this(listener, new Clock(), SecurityStore.getInstance());
    }

    ScanTimer(com.peltara.scan.callback.ScanListener listener, Clock clock, SecurityStore store) {
        this.listener = listener;
        this.clock = clock;
    }

    @Override
    public void onScanStart(Emitter emitter)
    {
        scanStart = this.clock.currentTimeMillis();
        scanEnd = 0;
        totalBytes = 0;
        stepTime = 0;
        localScanCount = 0;
        apkCount = 0;
    }

    public void onScanEnd(Emitter emitter)
    {

        scanEnd = clock.currentTimeMillis();
        // Total time is end minus start, network time is resourceEnd minus resourceStart, and file
        // time is half the summed step time.
        ScanStats result = new ScanStats(getElapsedTime(), getThroughput(),
                scanStart, scanEnd, getPercentPrevious(),
                getPercentLocal(), this.stepDurations, this.resourceEnd - this.resourceStart,
                this.stepTime / 2, apkCount);
        this.listener.onSummary(result);
    }

    long getThroughput()
    {
        // Milliseconds per MiB of APK data: 2000 ms over 4194304 bytes gives 1048576 * 2000 /
        // 4194304 = 500. The guard tests apkCount, so APKs whose sizes sum to 0 make this divide
        // by zero and throw ArithmeticException.
        return apkCount == 0 ? 0 : 1048576 * getElapsedTime() / totalBytes;
    }

    int getPercentLocal()
    {
        // Scales the locally scanned count by 100 with integer division. For example, 3 of 5 APKs
        // gives 3 * 100 / 5 = 60.
        return apkCount == 0 ? 0 : localScanCount * 100 / apkCount;
    }

    int getPercentPrevious()
    {
        // This is the complement of getPercentLocal, so 3 of 5 gives 100 - 60 = 40. Both values
        // are 0 when no APK was seen.
        return apkCount == 0 ? 0 : 100 - getPercentLocal();
    }

    Hashtable<String, Long> getStartTimes()
    {
        return stepStartTimes;
    }

    long getElapsedTime()
    {
        return scanEnd - scanStart;
    }

    @Override
    public void onStepStart(ScanStage scanStep, Asset resource, Emitter emitter)
    {
        // AndroidManifestDetector steps get no start entry, so their onStepEnd finds no start and
        // records no duration.
        if (!(scanStep instanceof AndroidManifestDetector))
        {
            String scanKey = scanKey(scanStep, resource);
            if (this.stepStartTimes == null)
            {
                this.stepStartTimes = new Hashtable<String, Long>();
            }
            this.stepStartTimes.put(scanKey, this.clock.currentTimeMillis());
        }
        else
        {
            LOG.debug("We got a client or network scanner");
        }

        // Separate from the table: any SingleResourceScanner step also sets resourceStart, and a
        // later one overwrites it.
        if ((scanStep instanceof SingleResourceScanner))
        {
            resourceStart = clock.currentTimeMillis();
        }
    }

    public void onStepEnd(ScanStage scanStep, Asset resource, Emitter emitter)
    {
        // Counted before the early returns below, so every archive step on a FileResource counts
        // toward the local percentage.
        if ((resource instanceof FileResource)
                && (scanStep instanceof ArchiveScanner))
        {
            localScanCount ++;
        }

        if ((scanStep instanceof SingleResourceScanner))
        {
            resourceEnd = clock.currentTimeMillis();
            return;
        }
        if (getStartTimes() == null)
        {
            LOG.warn("No scanner start times was instantiated for scanner type {}", scanStep.getClass().getName());
            return;
        }

        String scanKey = scanKey(scanStep, resource);
        Long scanStart = this.stepStartTimes.get(scanKey);
        if (scanStart != null)
        {
            // A start of 1000 and a current time of 1250 store 250 and add 250 to stepTime.
            Long duration = this.clock.currentTimeMillis() - scanStart;
            if (this.stepDurations == null)
            {
                this.stepDurations = new Hashtable<String, Long>();
            }
            this.stepDurations.put(scanKey, duration);
            stepTime += duration;
        }
        // The entry is removed even when no start was found, so a repeated end for the same key
        // adds nothing.
        this.stepStartTimes.remove(scanKey);
    }

    String scanKey(ScanStage scanStep, Asset resource)
    {
        // Stages that are neither manifest nor local scanners share the unknownScanner suffix, so
        // two overlapping steps of one class use one key and the later start replaces the earlier.
        String uri = "unknownScanner";
        if ((scanStep instanceof AndroidManifestDetector))
        {
            uri = resource.getParent().getUri();

        }
        else if ((scanStep instanceof LocalScanner))
        {
            uri = resource.getUri();
        }
        return scanStep.getClass().getName() + "_" + uri;
    }

    public void onStepProgress(ScanStage scanStep, Emitter emitter, Asset resource, int bytes, int expected)
    {
        // noop
    }

    public void onAssetStart(Asset resource, Emitter emitter)
    {
        if ((resource instanceof InputStreamItem))
        {
            InputStreamItem stream = (InputStreamItem) resource;
            this.streamBytes += stream.getSize();
        }
        // This check is independent of the one above, so an asset of both types adds to both
        // totals.
        if ((resource instanceof ScannableResource))
        {
            this.apkCount += 1;

            ScannableResource file = (ScannableResource) resource;
            this.totalBytes += file.getSize();
        }
    }

    public void onAssetEnd(Asset resource, Emitter emitter)
    {
        // noop
    }
}
