/*
 * Collects per-file timing events during scanning and turns batches of them into analytics
 * reports. A caller creates an event for a file, stamps it when the file type is known, then
 * records a status, which also offers it to the in-memory list; each stamp is skipped while
 * tracking is off. When the list reaches its size limit, or its oldest event is older than the
 * time window, it is flushed. The nested reporter then summarizes a large enough batch into one
 * summary event plus up to 199 randomly sampled per-event reports, and the list is cleared.
 */
package com.peltara.filesecurity.internal;

import android.annotation.SuppressLint;
import android.os.Build;

import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.androidcommons.util.UptimeClock;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.mime.MimeTypes;
import com.peltara.scan.filter.FileResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * Tracks scanning stats for files.
 */
class ScanTracker {

    private static final Logger logger = LoggerFactory.getLogger(ScanTracker.class);
    private volatile Boolean enabled = false;
    /**
     * Ids start at 1 and advance only for events made while tracking is on; events made while off
     * keep id 0, and because equality compares ids only, all such events compare equal.
     */
    private int eventIdCounter;

    private final UptimeClock clock;
    /**
     * Kept in offer order; windowSpan and elapsedMillis rely on index 0 being the oldest event and
     * the last index the newest.
     */
    private final List<ScanEvent> events = new ArrayList<ScanEvent>(256);
    private final int maxEvents;
    private final long windowMillis;
    private final ScanMetricsReporter reporter;

    public ScanTracker() {
        // Defaults: flush at 8192 events or once the oldest event was created 86,400,000 ms (24
        // hours) ago, with a new reporter and uptime clock.
        this(
                8 * 1024,
                86400000L,
                new ScanMetricsReporter(),
                new UptimeClock());
    }

    /**
     * Checked on every stamp and every offer, and the app component is asked each time, so
     * tracking can switch between steps of one event's life and leave some of its fields unset.
     */
    private synchronized boolean isEnabled() {
        return enabled || 
                Components.getComponent(AppComponent.class).getPendingIntentFactory().isReady();
    }

    /**
     * Example with defaults: 8192 queued events flush regardless of age, and 10 events whose first
     * was created 86,400,000 ms ago flush as well.
     */
    private boolean shouldFlush() {
        final long now = clock.uptimeMillis();
        return events.size() >= maxEvents || windowSpan(now) >= windowMillis;
    }

    public ScanEvent createEvent(File file) {
        // With tracking off the event comes back blank, every field zero or null, so callers can
        // pass it on without a null check.
        ScanEvent e = new ScanEvent();
        if (isEnabled()) {
            e.created=clock.uptimeMillis();
            // pathHash identifies the full path while path keeps only the parent directory, so the
            // reporter's unique and most-common counts work per file but its top list works per
            // folder; getParent() is null for a file at the root.
            e.pathHash = file.getAbsolutePath().hashCode();
            e.size = file.length();
            e.path = file.getParent();
            e.id = ++eventIdCounter;
        }
        return e;
    }

    public ScanTracker(
            int maxEvents, 
            long windowMillis, 
            ScanMetricsReporter reporter, 
            UptimeClock clock) {
        this.maxEvents = maxEvents;
        this.windowMillis = windowMillis;
        this.reporter = reporter;
        this.clock = clock;
    }

    public void recordTyped(ScanEvent event, FileResource f) {
        if (isEnabled()) {
            // Marks the end of typing; the mime type is taken only when both the resource and its
            // type are non-null, otherwise the previous value stays.
            event.typedAt = clock.uptimeMillis();

            if (f != null && f.getMimeType() != null) {
                event.mimeType = f.getMimeType();
            }
        }
    }

    public void recordStatus(int status, ScanEvent event) {
        if (isEnabled()) {
            // Status is set before offer because the reporter's filters read it; this is the usual
            // route by which an event reaches the list.
            event.status = status;
            offer(event);
        }
    }

    public void offer(ScanEvent e) {
        if (isEnabled()) {
            try {
                // offeredAt ends the total and scan times; adding before the flush check makes the
                // new event count toward the limit and be part of any report made now.
                e.offeredAt = clock.uptimeMillis();
    
                events.add(e);
                if (Components.getComponent(AppComponent.class).getPendingIntentFactory().isReady()) {
                    logger.debug("FSMM event " + e);
                }
    
                if (shouldFlush()) {
                    flush();
                }
            }
            catch (RuntimeException e1) {
                // A RuntimeException from stamping, logging or flushing is logged here and does
                // not reach the scanner; the event may already be in the list.
                logger.warn("Offer event failed", e1);
            }
        }
    }

    public void flush() {
        // Only report when more than half of the maximum number of events was collected.
        if (events.size() > maxEvents / 2) {
            reporter.report(events);
        }
        // The list is cleared even when nothing was reported: with the default limit a window
        // flush of 4096 events or fewer is dropped, while 4097 or more are summarized.
        events.clear();
    }

    private long windowSpan(long now) {
        // An empty list gives 0, so a tracker with no events never flushes on time.
        return events.isEmpty() ? 0 : now - events.get(0).created;
    }

    /**
     * Reports a batch as one summary event named FsmScanMetric2 and sampled per-event events named
     * FsmScanMetricPath, both at low priority. Each statistic pairs a filter choosing events with
     * a value read from each chosen event.
     */
    public static class ScanMetricsReporter {

        private static final Logger logger = LoggerFactory.getLogger(ScanMetricsReporter.class);

        /**
         * Value extractors passed to sumOf, averageOf, medianOf and maxOf; countOne turns a sum
         * into a count of matching events.
         */
        private final EventValue totalTimeMillis = new EventValue() {
            @Override
            public long value(ScanEvent event) {
                return event.totalTimeMillis();
            }
        };

        private final EventValue typeTimeMillis = new EventValue() {
            @Override
            public long value(ScanEvent event) {
                return event.typeTimeMillis();
            }
        };

        private final EventValue scanTimeMillis = new EventValue() {
            @Override
            public long value(ScanEvent event) {
                return event.scanTimeMillis();
            }
        };

        private final EventValue countOne = new EventValue() {
            @Override
            public long value(ScanEvent event) {
                return 1L;
            }
        };

        private final EventValue sizeBytes = new EventValue() {
            @Override
            public long value(ScanEvent event) {
                return event.size;
            }
        };

        /**
         * Status 2 counts as scanned and status 1 as typed; any other code, including 0 for an
         * event never given a status, falls under unhandled.
         */
        EventFilter allEvents = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return true;
            }
        };

        EventFilter scanned = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return event.status == 2;
            }
        };
        
        EventFilter typed = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return event.status == 1;
            }
        };

        EventFilter unhandled = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return !(event.status == 1 || event.status == 2);
            }
        };

        EventFilter handled = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return event.status == 1 || event.status == 2;
            }
        };

        /**
         * Same test as scanned; the summary uses this one for the scan time figures and the
         * composed media filters.
         */
        EventFilter scannedEvents = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return event.status == 2;
            }
        };

        /**
         * Zero-size scanned files are left out of the size statistics, so empty files do not pull
         * the average and median down.
         */
        EventFilter scannedNonEmpty = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return event.size != 0 && event.status == 2;
            }
        };

        EventFilter zipFiles = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return MimeTypes.zip.equals(event.mimeType);
            }
        };

        EventFilter apkFiles = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return MimeTypes.androidPackage.equals(event.mimeType);
            }
        };

        /**
         * Mime filters compare with equals on the constant, so an event with a null type matches
         * none of them.
         */
        EventFilter isoMediaFiles = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return MimeTypes.video3gpp.equals(event.mimeType) || 
                        MimeTypes.video3gpp2.equals(event.mimeType) || 
                        MimeTypes.mp4.equals(event.mimeType);
            }
        };

        EventFilter id3MediaFiles = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return MimeTypes.mpeg.equals(event.mimeType);
            }
        };

        /**
         * Composed filters: an event counts only if it is scanned and of the given media kind.
         */
        EventFilter scannedIsoMedia = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return scannedEvents.matches(event) && isoMediaFiles.matches(event);
            }
        };

        EventFilter scannedId3Media = new EventFilter() {
            @Override
            public boolean matches(ScanEvent event) {
                return scannedEvents.matches(event) && id3MediaFiles.matches(event);
            }
        };

        String tag;

        /**
         * Finds top 100 file paths by number of events.
         * Paths are automatically cut off at 8kB + delimiter length, with a trailing '...' if 
         * there are more paths left to be displayed.
         */
        private String topPaths(List<ScanEvent> events) {
            // Counts are keyed by parent directory, so several files in one folder add up under
            // one entry.
            HashMap<String, Integer> counts = countPathOccurrences(events);

            Comparator<Entry<String, Integer>> byValue =
                new Comparator<Map.Entry<String,Integer>>() {
                    @Override
                    public int compare(Entry<String, Integer> o1, Entry<String, Integer> o2) {
                        // Comparing o2 to o1 sorts by count descending; Collections.sort is
                        // stable, so equal counts keep the HashMap's iteration order.
                        return o2.getValue().compareTo(o1.getValue());
                    }
                };

            List<Entry<String,Integer>> ordered =
                    new LinkedList<Map.Entry<String,Integer>>(counts.entrySet());
            Collections.sort(ordered, byValue);

            StringBuilder sb = new StringBuilder(1024);
            int topCount = 0;

            for (Entry<String,Integer> count : ordered) {
                // At most 100 directories are listed; a null directory is written as the text null
                // by String.valueOf.
                if (topCount >= 100) {
                    break;
                }
                topCount += 1;

                // Separate by the path separator, but not for the first one.
                if (topCount != 1) {
                    sb.append(File.pathSeparator);
                }

                String path = String.valueOf(count.getKey());

                // Cut off after 8kB.
                if (sb.length() + path.length() > 8 * 1024) {
                    // The separator was already appended, so a cut string ends with the separator
                    // and then ...; example: with 8000 characters so far, a 300-character path
                    // gives 8001 + 300 = 8301, above 8192, so it is replaced.
                    sb.append("...");
                    break;
                }

                sb.append(path);
            }
            return sb.toString();
        }

        private int countUniquePaths(List<ScanEvent> events) {
            // Counted by full-path hash, so distinct files in one folder count separately, while
            // two paths sharing a hash count once.
            HashSet<Integer> hashes = new HashSet<Integer>();

            for (ScanEvent event : events) {
                hashes.add(event.pathHash);
            }

            return hashes.size();
        }

        @SuppressLint("UseSparseArrays")
        private int mostCommonPathHash(List<ScanEvent> events) {
            // Returns 0 for an empty batch; the later count with that hash then runs over an empty
            // list and yields 0.
            if (events.isEmpty()) {
                return 0;
            }

            // Count events per path hash code.
            HashMap<Integer, Integer> counts = new HashMap<Integer, Integer>();
            for (final ScanEvent event : events) {
                // Use boxed type so that containsKey()/null check works.
                final Integer pathHash = event.pathHash;
                final Integer count = counts.get(pathHash);
                counts.put(pathHash, count == null ? 1 : 1 + count);
            }

            Entry<Integer, Integer> maxCount = null;
            for (Entry<Integer, Integer> possibleMax : counts.entrySet()) {
                // Strict greater-than keeps the first maximum seen, so a tie goes to whichever
                // hash the HashMap iterates first.
                if (maxCount == null || possibleMax.getValue() > maxCount.getValue()) {
                    maxCount = possibleMax;
                }
            }

            return maxCount.getKey();
        }

        /**
         * @return Path (path w/o file name) to number of events counted for that path.
         */
        private HashMap<String, Integer> countPathOccurrences(List<ScanEvent> events) {
            HashMap<String, Integer> counts = new HashMap<String, Integer>();
            for (final ScanEvent event : events) {
                final String path = event.path;
                final Integer count = counts.get(path);
                counts.put(path, count == null ? 1 : 1 + count);
            }
            return counts;
        }

        private long elapsedMillis(List<ScanEvent> events) {
            // From the first event's creation to the last event's offer, which assumes list order
            // is offer order; 0 for an empty batch.
            return events.isEmpty() ? 
                    0 : 
                    events.get(events.size() - 1).offeredAt - events.get(0).created;
        }

        private void reportSamples(List<ScanEvent> events) {
            // Build path occurrence map.
            HashMap<String, Integer> pathCounts = countPathOccurrences(events);

            // Report randomly picked events, at most 199 of them.
            List<ScanEvent> available = new LinkedList<ScanEvent>(events);

            Random random = new Random();
            int loopCount = 0;
            while (!available.isEmpty()) {
                // The pre-increment makes the 200th pass return before sampling, so at most 199
                // events are reported; a batch of 50 reports all 50 in random order.
                if (++loopCount >= 200) {
                    return;
                }

                // Remove a random event and report it.
                ScanEvent sample = available.remove(random.nextInt(available.size()));
                Integer pathCount = pathCounts.get(sample.path);
                reportPath(sample, pathCount);
            }
        }

        public void reportPath(ScanEvent event, Integer pathCount) {
            // Exceptions are logged here, so one failing sample does not end the sampling loop.
            try {
                Map<String, String> map = pathFields(event, pathCount);
                logger.debug("FSMM path event " + StringUtils.join(map));
                AnalyticsEvent.AnalyticsEventBuilder analyticsEvent = AnalyticsEvent.builder();
                analyticsEvent.priority(AnalyticsEvent.Priority.LOW);
                analyticsEvent.name("FsmScanMetricPath");
                for (Entry<String, String> entry : map.entrySet()) {
                    analyticsEvent.param(entry.getKey(), entry.getValue());
                }
                Components.getComponent(Component.class).getAnalytics().track(analyticsEvent.build());
            }
            catch (Exception ex) {
                logger.warn("Metric creation failed", ex);
            }
        }

        public void report(List<ScanEvent> events) {
            try {
                // The summary goes first; if it throws, the samples are skipped and only the
                // warning is logged.
                upload(summarize(events));
                reportSamples(events);
            }
            catch (Exception ex) {
                logger.warn("Metric creation failed", ex);
            }
        }

        private Map<String, String> pathFields(ScanEvent event, Integer eventCount) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("p", event.path);
            // A path missing from the count map is reported with occurrence 0.
            map.put("pOccurrence", String.valueOf(eventCount == null ? 0 : eventCount));

            map.put("size", String.valueOf(event.size));
            map.put("type", String.valueOf(event.mimeType));
            map.put("result", event.result());

            // These keys reuse the summary's sum names but hold only this event's own durations.
            map.put("sumTotalTime", String.valueOf(event.totalTimeMillis()));
            map.put("sumScanTime", String.valueOf(event.scanTimeMillis()));
            map.put("sumTypeTime", String.valueOf(event.typeTimeMillis()));

            if (!(StringUtils.isEmpty(tag))) {
                map.put("tag", tag);
            }
            return map;
        }

        private BigInteger sumOf(List<ScanEvent> events, 
                EventFilter filter, EventValue value) {
            // BigInteger keeps sums over many long values from overflowing.
            BigInteger sum = BigInteger.ZERO;
            for (ScanEvent e : events) {
                if (filter.matches(e)) {
                    sum = sum.add(toBigInteger(value.value(e)));
                }
            }
            return sum;
        }

        public void upload(ScanSummary summary) {
            Map<String, String> map = summary.toMap();
            logger.debug("Uploading " + StringUtils.join(map));
            AnalyticsEvent.AnalyticsEventBuilder analyticsEvent = AnalyticsEvent.builder();
            analyticsEvent.priority(AnalyticsEvent.Priority.LOW);
            analyticsEvent.name("FsmScanMetric2");
            for (Entry<String, String> entry : map.entrySet()) {
                analyticsEvent.param(entry.getKey(), entry.getValue());
            }
            Components.getComponent(Component.class).getAnalytics().track(analyticsEvent.build());
        }

        private BigInteger medianOf(List<ScanEvent> events, EventFilter filter, EventValue value) {

            List<Long> values = new ArrayList<Long>();
            for (ScanEvent e : events) {
                if (filter.matches(e)) {
                    values.add(value.value(e));
                }
            }

            if (values.isEmpty()) {
                return BigInteger.ZERO;
            }

            Long[] valueArray = values.toArray(new Long[values.size()]);
            Arrays.sort(valueArray);

            BigInteger result;
            // An even count averages the two middle values with integer division: sorted 3, 4, 10,
            // 20 gives mid 2 and (10 + 4) / 2 = 7; an odd list 1, 5, 9 gives 5; no matches gives
            // 0.
            int mid = valueArray.length / 2;
            if (valueArray.length % 2 == 0) {
                result = toBigInteger((valueArray[mid] + valueArray[mid - 1]) / 2);
            } else {
                result = toBigInteger(valueArray[mid]);
            }

            return result;
        }

        private BigInteger maxOf(List<ScanEvent> events, EventFilter filter, EventValue value) {
            // Starting at zero means no matches, or only negative values, report 0.
            BigInteger max = BigInteger.ZERO;
            for (ScanEvent e : events) {
                if (filter.matches(e)) {
                    max = max.max(toBigInteger(value.value(e)));
                }
            }
            return max;
        }

        public ScanSummary summarize(List<ScanEvent> events) {
            // Each statistic makes its own pass over the list; total time covers all events, scan
            // time only scanned ones, type time typed or scanned ones, and size only non-empty
            // scanned files.
            ScanSummary s = new ScanSummary();

            s.timeRange = elapsedMillis(events);
            s.sumCountAllEvents = sumOf(events, allEvents, countOne);
            s.sumCountScanned = sumOf(events, scanned, countOne);
            s.sumCountFileTyped = sumOf(events, typed, countOne);
            s.sumCountErrors = sumOf(events, unhandled, countOne);

            s.sumTotalTime = sumOf(events, allEvents, totalTimeMillis);
            s.avgTotalTime = averageOf(events, allEvents, totalTimeMillis);
            s.medTotalTime = medianOf(events, allEvents, totalTimeMillis);
            s.maxTotalTime = maxOf(events, allEvents, totalTimeMillis);

            s.sumScanTime = sumOf(events, scannedEvents, scanTimeMillis);
            s.sumIsoMediaScanTime = sumOf(events, scannedIsoMedia, scanTimeMillis);
            s.sumId3MediaScanTime = sumOf(events, scannedId3Media, scanTimeMillis);
            s.avgScanTime = averageOf(events, scannedEvents, scanTimeMillis);
            s.medScanTime = medianOf(events, scannedEvents, scanTimeMillis);
            s.maxScanTime = maxOf(events, scannedEvents, scanTimeMillis);

            s.sumTypeTime = sumOf(events, handled, typeTimeMillis);
            s.avgTypeTime = averageOf(events, handled, typeTimeMillis);
            s.medTypeTime = medianOf(events, handled, typeTimeMillis);
            s.maxTypeTime = maxOf(events, handled, typeTimeMillis);

            s.sumFileSize = sumOf(events, scannedNonEmpty, sizeBytes);
            s.avgFileSize = averageOf(events, scannedNonEmpty, sizeBytes);
            s.medFileSize = medianOf(events, scannedNonEmpty, sizeBytes);
            s.maxFileSize = maxOf(events, scannedNonEmpty, sizeBytes);

            s.sumZipType = sumOf(events, zipFiles, countOne);
            s.sumApkType = sumOf(events, apkFiles, countOne);
            s.sumIsoMediaType = sumOf(events, isoMediaFiles, countOne);
            s.sumId3MediaType = sumOf(events, id3MediaFiles, countOne);

            s.sumUniquePaths = toBigInteger(countUniquePaths(events));
            // The most common hash is found first, then its events are counted again through a
            // hash filter.
            int commonPathHash = mostCommonPathHash(events);
            s.sumEventCountOfMostCommonPath = sumOf(events, new PathHashFilter(commonPathHash), countOne);

            s.topPaths = topPaths(events);
            // The reporter's tag is copied into the summary, where toMap adds it only when
            // non-empty.
            s.tag = tag;

            return s;
        }

        /**
         * Matches events whose full-path hash equals the given one.
         */
        static class PathHashFilter implements EventFilter {

            int hash; 

            PathHashFilter(int hash) {
                this.hash = hash;
            }

            @Override
            public boolean matches(ScanEvent event) {
                return event.pathHash == hash;
            }

        }

        interface EventValue {
            public long value(ScanEvent event);
        }

        interface EventFilter {
            public boolean matches(ScanEvent event);
        }

        private BigInteger averageOf(List<ScanEvent> events, EventFilter filter, EventValue value) {
            BigInteger sum = BigInteger.ZERO;
            int count = 0;
            for (ScanEvent e : events) {
                if (filter.matches(e)) {
                    sum = sum.add(toBigInteger(value.value(e)));
                    count += 1;
                }
            }

            // Integer division truncates: 10 and 11 average to 10; with no matches the zero sum is
            // returned, avoiding division by zero.
            return count > 0 ? sum.divide(BigInteger.valueOf(count)) : sum;
        }

        private BigInteger toBigInteger(long value) {
            return BigInteger.valueOf(value);
        }
    }

    public static class ScanEvent {

        /**
         * Sequential id from createEvent and the only input to equals and hashCode; 0 when the
         * event was made with tracking off.
         */
        public int id;

        /**
         * Parent directory of the file, not its full path.
         */
        public String path;

        /**
         * Mime type from the typed resource, or null when typing supplied none.
         */
        public org.apache.tika.mime.MediaType mimeType;

        /**
         * File length at creation; File.length() gives 0 for a missing file.
         */
        public long size;

        /**
         * Uptime millis of creation.
         */
        public long created;

        /**
         * Uptime millis when the file was typed, or 0.
         */
        public long typedAt;

        /**
         * When offer() was called with this object.
         */
        public long offeredAt;

        /**
         * Result code, see {@link #result()}.
         */
        public int status;

        /**
         * Hash code of the absolute file path.
         */
        public int pathHash;

        /**
         * Scan time runs from typing to offer, total time from creation to offer and type time
         * from creation to typing, all as differences of uptime stamps.
         */
        public long scanTimeMillis() {
            return offeredAt - typedAt;
        }

        public long totalTimeMillis() {
            return offeredAt - created;
        }

        public long typeTimeMillis() {
            return typedAt - created;
        }

        /**
         * Maps status codes to report labels; any unlisted code, including 0, reads err(other).
         */
        public String result() {
            switch (status) {
                case -3:
                    return "indeterminate";
                case -1:
                    return "err(read)";
                case -2:
                    return "err(type)";
                case 1:
                    return "typed";
                case 2:
                    return "scanned";
                default:
                    return "err(other)";
            }
        }

        @Override
        public boolean equals(Object other) {
            // Only ids are compared, so two events with the same id are equal whatever their other
            // fields.
            return other instanceof ScanEvent && ((ScanEvent) other).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            // pathHash is printed in hex; this text is what offer writes to the debug log.
            return id + " code:" + result() + " p:" + path + " type:" + mimeType
                    + " 0x" + Integer.toHexString(pathHash) 
                    + " size:" + size
                    + " typing:" + typeTimeMillis() + "ms scan:" + scanTimeMillis() + "ms";
        }
    }

    /**
     * Holds one batch's statistics, filled by summarize and turned into string parameters by
     * toMap.
     */
    public static class ScanSummary {

        static {
            LoggerFactory.getLogger(ScanSummary.class);
        }

        public BigInteger sumCountAllEvents;
        public BigInteger sumCountScanned;
        public BigInteger sumCountFileTyped;
        public BigInteger sumCountErrors;

        public BigInteger sumTotalTime;
        public BigInteger avgTotalTime;
        public BigInteger medTotalTime;
        public BigInteger maxTotalTime;

        public BigInteger sumScanTime;
        public BigInteger sumIsoMediaScanTime;
        public BigInteger sumId3MediaScanTime;
        public BigInteger avgScanTime;
        public BigInteger medScanTime;
        public BigInteger maxScanTime;

        public BigInteger sumTypeTime;
        public BigInteger avgTypeTime;
        public BigInteger medTypeTime;
        public BigInteger maxTypeTime;

        public BigInteger sumFileSize;
        public BigInteger avgFileSize;
        public BigInteger medFileSize;
        public BigInteger maxFileSize;

        public BigInteger sumZipType;
        public BigInteger sumApkType;
        public BigInteger sumIsoMediaType;
        public BigInteger sumId3MediaType;

        public long timeRange; // in millis

        public BigInteger sumUniquePaths;
        public BigInteger sumEventCountOfMostCommonPath;

        /**
         * Most common paths, separated by the path separator, with "..." added
         * instead of continuing if the total string length is too high.
         */
        public String topPaths;
        /**
         * Set by summarize from the reporter's tag.
         */
        private String tag;

        @Override
        public String toString() {
            return StringUtils.join(toMap(),",");
        }

        /**
         * Each BigInteger goes through format, so an unset field reads 0; the SDK level is read
         * from the device when the map is built, not stored.
         */
        public Map<String, String> toMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("timeRange", String.valueOf(timeRange));
            map.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));

            map.put("sumCountAllEvents", format(sumCountAllEvents));
            map.put("sumCountScanned", format(sumCountScanned));
            map.put("sumCountFileTyped", format(sumCountFileTyped));
            map.put("sumCountErrors", format(sumCountErrors));

            map.put("sumTotalTime", format(sumTotalTime));
            map.put("avgTotalTime", format(avgTotalTime));
            map.put("medTotalTime", format(medTotalTime));
            map.put("maxTotalTime", format(maxTotalTime));

            map.put("sumScanTime", format(sumScanTime));
            map.put("sumIsoMediaScanTime", format(sumIsoMediaScanTime));
            map.put("sumId3MediaScanTime", format(sumId3MediaScanTime));
            map.put("avgScanTime", format(avgScanTime));
            map.put("medScanTime", format(medScanTime));
            map.put("maxScanTime", format(maxScanTime));

            map.put("sumTypeTime", format(sumTypeTime));
            map.put("avgTypeTime", format(avgTypeTime));
            map.put("medTypeTime", format(medTypeTime));
            map.put("maxTypeTime", format(maxTypeTime));

            map.put("sumFileSize", format(sumFileSize));
            map.put("avgFileSize", format(avgFileSize));
            map.put("medFileSize", format(medFileSize));
            map.put("maxFileSize", format(maxFileSize));

            map.put("sumZipType", format(sumZipType));
            map.put("sumApkType", format(sumApkType));
            map.put("sumIsoMediaType", format(sumIsoMediaType));
            map.put("sumId3MediaType", format(sumId3MediaType));

            // The key is sumUniqueFilePaths even though the field is sumUniquePaths.
            map.put("sumUniqueFilePaths", format(sumUniquePaths));
            map.put("sumEventCountOfMostCommonPath", format(sumEventCountOfMostCommonPath));

            // topPaths goes in as is and stays null if summarize never filled it.
            map.put("p", topPaths);

            if (!StringUtils.isEmpty(tag)) {
                map.put("tag", tag);
            }

            return map;
        }

        private String format(BigInteger bi) {
            // Null fields become 0 rather than the text null.
            return bi == null ? "0" : bi.toString();
        }
    }
}
