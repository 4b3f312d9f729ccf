/*
 * Carries one scan's timing and coverage figures as read-only fields set once in the constructor,
 * and renders them as one bracketed line in toString. ScanTimer builds it at scan end and hands it
 * to the callback listener's onSummary. Getters exist for most fields; networkTime, fileTime and
 * apkCount are read only by toString.
 */
package com.peltara.scan.stats2;

import java.util.Hashtable;

public class ScanStats
{
    private final long totalTime;
    /**
     * ScanTimer passes its throughput figure here: milliseconds per MiB of APK data, or 0 when no
     * APK was seen.
     */
    private final long normalizedTime;
    private final long startTime;
    private final long completeTime;
    private final int percentPreviouslyScanned;
    private final int percentLocallyScanned;
    /**
     * Per-step durations in milliseconds keyed by scanner class name and asset URI; null when no
     * step was timed.
     */
    private final Hashtable<String,Long> localResources;
    /**
     * ScanTimer passes the span between its last single-resource step start and end.
     */
    private final long networkTime;
    /**
     * ScanTimer passes half its summed step durations, so 900 ms of steps gives 450.
     */
    private final long fileTime;
    private final long apkCount;

    public ScanStats(long totalTime, long normalizedTime, long startTime, long completeTime, int percentPreviouslyScanned,
            int percentLocallyScanned, Hashtable<String, Long> localResources, long networkTime, long fileTime, long apkCount)
    {
        this.totalTime = totalTime;
        this.normalizedTime = normalizedTime;
        this.startTime = startTime;
        this.completeTime = completeTime;
        this.percentPreviouslyScanned = percentPreviouslyScanned;
        this.percentLocallyScanned = percentLocallyScanned;
        // The table reference is kept as given, so later changes by the caller appear in
        // getLocalResources and toString.
        this.localResources = localResources;
        this.networkTime = networkTime;
        this.fileTime = fileTime;
        this.apkCount = apkCount;
    }

    public long getNormalizedTime() {
        return normalizedTime;
    }

    public Hashtable<String, Long> getLocalResources() {
        return localResources;
    }

    public int getPercentLocallyScanned()
    {
        return percentLocallyScanned;
    }

    public int getPercentPreviouslyScanned()
    {
        return percentPreviouslyScanned;
    }

    public long getCompleteTime()
    {
        return completeTime;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public long getTotalTime()
    {
        return totalTime;
    }

    public String toString(){
        String stringRepresentation = null;
        long normalizedTime = getNormalizedTime();
        long totalTime = getTotalTime();
        long startTime = getStartTime();
        long completeTime = getCompleteTime();
        int percentPrevScanned = getPercentPreviouslyScanned();
        int percentLocalScanned = getPercentLocallyScanned();
        String networkTimeString = new StringBuilder().append("Network scan time [").append(networkTime).append("]").toString();
        String totalFileTimeString = new StringBuilder().append("Total file scan time [").append(fileTime).append("]").toString();
        // Appends the table's own toString, such as {key=120}, or the text null when no table was
        // passed.
        String localResourceString = new StringBuilder().append("Local resources scanned [").append(getLocalResources()).append("]").toString();
        String apkCountString = new StringBuilder().append("Total APKs scanned [").append(apkCount).append("]").toString();
        stringRepresentation = new StringBuilder().append("Total scan time [").append(totalTime).
                append("] Normalized scan time [").append(normalizedTime).
                append("] Scan start time [").append(startTime).
                append("] Scan complete time [").append(completeTime).
                append("] Percent previously scanned [").append(percentPrevScanned).
                append("] Percent locally scanned [").append(percentLocalScanned).
                append("]").
                append(networkTimeString).
                append(totalFileTimeString).
                append(localResourceString).
                append(apkCountString).toString();
        return stringRepresentation;
    }
}
