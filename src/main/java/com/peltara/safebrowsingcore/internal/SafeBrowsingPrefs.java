/*
 * Stores safe-browsing URL counters as longs in a private SharedPreferences file named
 * SafeBrowsing and reports them to a stats listener. Callers pass each categorized URL to
 * submitEvent, which pushes it onto a PublishSubject. startTracking seeds default values on first
 * run and subscribes recordUrlResult, which updates lifetime totals, reporting counters, per-day
 * counters with a day rollover, and timestamps, then publishes a new getStatistics map.
 * startTracking must run before any event is submitted, because a PublishSubject drops items that
 * arrive with no subscriber.
 */
package com.peltara.safebrowsingcore.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DateChecker;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.components.Components;
import com.peltara.safebrowsing.UrlCategory;
import com.peltara.safebrowsing.UrlStatsStore;
import com.peltara.safebrowsing.ValueListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This is an interface to SharedPreferences of safe browsing.
 * In addition to storing key/value data, this store keeps track of various counters and parameters
 * such as number of Bad URLs, timestamps, etc.
 */
public class SafeBrowsingPrefs implements UrlStatsStore {

    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingPrefs.class);

    private final SharedPreferences prefs;
    private static SafeBrowsingPrefs instance;

    /**
     * Separates callers of submitEvent from the counter updates; it has no subscriber until
     * startTracking runs.
     */
    private final PublishSubject<UrlCategory> eventSubject;
    private final Scheduler scheduler;
    private final DeviceClock clock;
    private final DateChecker dateChecker;
    private final ValueListener<Map<String, Long>> statsPublisher;

    /**
     * Takes each dependency from the app component, the IO scheduler and the shared
     * UrlStatsNotifier; the raw ValueListener cast assumes that notifier accepts Map<String, Long>
     * values.
     */
    private SafeBrowsingPrefs() {
        this(
            Components.getComponent(AppComponent.class).getApplication().getSharedPreferences("SafeBrowsing", Context.MODE_PRIVATE),
            Schedulers.io(),
            Components.getComponent(AppComponent.class).getDeviceClock(),
            new DateChecker(),
            (ValueListener) UrlStatsNotifier.Companion.get());
    }

    /**
     * Lets callers supply every dependency directly instead of through the app component.
     */
    SafeBrowsingPrefs(SharedPreferences prefs,
                      Scheduler scheduler,
                      DeviceClock clock,
                      DateChecker dateChecker,
                      ValueListener<Map<String,Long>> statsPublisher) {
        this.eventSubject = PublishSubject.create();
        this.prefs = prefs;
        this.scheduler = scheduler;
        this.clock = clock;
        this.dateChecker = dateChecker;
        this.statsPublisher = statsPublisher;
    }

    public static synchronized SafeBrowsingPrefs getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingPrefs();
        }
        return instance;
    }

    /**
     * Store today's date. This date is used by another method to check if it's the same date or not.
     * If today's date is different than the one already stored in the preferences, that means it's a new day.
     */
    private void storeTodaysDate() {
        // Stores the current wall-clock time in milliseconds, not a calendar date; recordUrlResult
        // later asks dateChecker whether that instant still falls today.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("TodaysDate", clock.getWallClockMillis());
        editor.apply();
    }

    /**
     * Counters are stored as longs and narrowed to int, so a count past Integer.MAX_VALUE, such as
     * 2^31, reads back as -2147483648.
     */
    @Override
    public int getIgnoredBadUrlCount() {
        return (int) getStat("ReportingBadUrlsIgnoredCounter");
    }

    @Override
    public int getCategorizedFromCacheCount() {
        return (int) getStat("ReportingUrlsCategorizedFromCacheCount");
    }

    @Override
    public int getDoNotAlertUrlCount() {
        return (int) getStat("ReportingDoNotAlertUrlsCounter");
    }

    /**
     * Resets the counters
     */
    @Override
    public void resetCounters() {
        // Zeroes only the Reporting counters; lifetime totals, per-day counts and timestamps keep
        // their values.
        putStat("ReportingBadUrlsCounter", 0);
        putStat("ReportingSafeScannedUrlsCounter", 0);
        putStat("ReportingBadUrlsBlockedCounter", 0);
        putStat("ReportingBadUrlsWarnedCounter", 0);
        putStat("ReportingBadUrlsIgnoredCounter", 0);
        putStat("ReportingUrlsCategorizedFromCacheCount", 0);
        putStat("ReportingDoNotAlertUrlsCounter", 0);
    }

    /**
     * Increment the counters for urls categorized from cache
     */
    @Override
    public void incrementCategorizedFromCacheCount() {
        incrementCounter("ReportingUrlsCategorizedFromCacheCount");
    }

    @Override
    public int getBadUrlCount() {
        return (int) getStat("ReportingBadUrlsCounter");
    }

    @Override
    public int getWarnedBadUrlCount() {
        return (int) getStat("ReportingBadUrlsWarnedCounter");
    }

    /**
     * Builds a snapshot without writing anything to preferences, and returns null only when prefs
     * is null.
     */
    @Override
    public Map<String, Long> getStatistics() {
        Map<String, Long> map = null;
        if (prefs != null) {
            map = new HashMap<>();
            map.put("TotalUrls", getStat("TotalUrls"));
            map.put("TotalBadUrls", getStat("TotalBadUrls"));

            // Timestamp holds the time of the last recorded URL, so this test decides whether the
            // stored day counters still belong to today.
            long now = Long.valueOf(getStat("Timestamp"));
            if (dateChecker.isToday(now)) {
                map.put("TotalUrlsForTheDay", getStat("TotalUrlsForTheDay"));
                map.put("TotalBadUrlsForTheDay", getStat("TotalBadUrlsForTheDay"));
                map.put("TotalPhishingUrlsForTheDay", getStat("TotalPhishingUrlsForTheDay"));
                map.put("TotalMaliciousUrlsForTheDay", getStat("TotalMaliciousUrlsForTheDay"));
                map.put("TotalOffensiveUrlsForTheDay", getStat("TotalOffensiveUrlsForTheDay"));
                map.put("TotalBlacklistedUrlsForTheDay", getStat("TotalBlacklistedUrlsForTheDay"));
                map.put("TotalUrlsScannedLastDay", getStat("TotalUrlsScannedLastDay"));
                map.put("TotalBadUrlsFoundLastDay", getStat("TotalBadUrlsFoundLastDay"));
            } else {
                // The last URL was recorded on an earlier day, so the stored day counts are
                // reported as last-day values and today's counts as zero, with storage left
                // unchanged. For example, TotalUrlsForTheDay 12, TotalBadUrlsForTheDay 0 and a
                // stored last-day bad count of 3 report 12 scanned and 3 bad for the last day.
                map.put("TotalUrlsScannedLastDay", getStat("TotalUrlsForTheDay"));
                // A zero bad count for the day falls back to the stored last-day value instead of
                // reporting 0.
                if (getStat("TotalBadUrlsForTheDay") != 0) {
                    map.put("TotalBadUrlsFoundLastDay", getStat("TotalBadUrlsForTheDay"));
                } else {
                    map.put("TotalBadUrlsFoundLastDay", getStat("TotalBadUrlsFoundLastDay"));
                }
                map.put("TotalUrlsForTheDay", 0L);
                map.put("TotalBadUrlsForTheDay", 0L);
                map.put("TotalPhishingUrlsForTheDay", 0L);
                map.put("TotalMaliciousUrlsForTheDay", 0L);
                map.put("TotalOffensiveUrlsForTheDay", 0L);
                map.put("TotalBlacklistedUrlsForTheDay", 0L);
            }
            map.put("Timestamp", now);
            map.put("BlockedTimestamp", getStat("BlockedTimestamp"));
            map.put("SafeBrowsingActivatedDate", getStat("SafeBrowsingActivatedDate"));
        }
        return map;
    }

    @Override
    public void incrementIgnoredBadUrlCount() {
        incrementCounter("ReportingBadUrlsIgnoredCounter");
    }

    @Override
    public int getTotalBadUrlCount() {
        return (int) getStat("TotalBadUrls");
    }

    @Override
    public int getBlockedBadUrlCount() {
        return (int) getStat("ReportingBadUrlsBlockedCounter");
    }

    @Override
    public int getSafeScannedUrlCount() {
        return (int) getStat("ReportingSafeScannedUrlsCounter");
    }

    /**
     * Synchronized so two first-run calls cannot both seed defaults. The absence of TodaysDate
     * marks the first run, and then all totals, both timestamps and the reporting counters start
     * at zero.
     */
    public final synchronized void startTracking() {
        if (!prefs.contains("TodaysDate")) {
            storeTodaysDate();
            putStat("TotalUrls", 0L);
            putStat("TotalBadUrls", 0L);
            putStat("TotalUrlsForTheDay", 0L);
            putStat("TotalBadUrlsForTheDay", 0L);
            storeTimestamps(0L, false);
            resetCounters();
        }

        // Each call adds another subscription, and each subscription records every event once, so
        // this should run only once per instance. onBackpressureBuffer queues events that arrive
        // faster than recordUrlResult handles them. A failure is logged and ends the subscription,
        // after which no further events are recorded.
        eventSubject.onBackpressureBuffer().subscribeOn(scheduler)
            .subscribe(this::recordUrlResult, throwable -> {
                LOG.error("[SafeBrowsingPrefs] update url statistics failed", throwable);
            });
    }

    public boolean hasActivatedDate() {
        return prefs.contains("SafeBrowsingActivatedDate");
    }

    /**
     * Overwrites any earlier activation time; callers check hasActivatedDate first to keep the
     * first one.
     */
    public void storeActivatedDate() {
        LOG.debug("storing Safe Browsing activate date");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("SafeBrowsingActivatedDate", clock.getWallClockMillis());
        editor.apply();
    }

    /**
     * Runs once per submitted event. Every counter change is a read followed by a write, which
     * depends on Rx delivering events to a subscriber one at a time.
     */
    private void recordUrlResult(UrlCategory event) {
        // Local alias for this instance that shadows the prefs field, so prefs.getStat below calls
        // this class's helper, not SharedPreferences.
        SafeBrowsingPrefs prefs = SafeBrowsingPrefs.this;
        URLDeviceResponse urlDeviceResponse = event.getResponse();
        URLReportingReason urlReportingReason = event.getReason();

        LOG.debug("TOTAL_URLS_SCANNED: " + (prefs.getStat("TotalUrls") + 1));
        prefs.incrementCounter("TotalUrls");

        // Any response other than NONE counts as a bad URL; BLOCKED goes to the blocked counter
        // and every other non-NONE response to the warned counter.
        if (urlDeviceResponse != URLDeviceResponse.NONE) {
            long badUrls = prefs.getStat("TotalBadUrls");
            prefs.putStat("TotalBadUrls", badUrls + 1);

            prefs.incrementCounter("ReportingBadUrlsCounter");
            if (urlDeviceResponse == URLDeviceResponse.BLOCKED) {
                prefs.incrementCounter("ReportingBadUrlsBlockedCounter");
            } else {
                prefs.incrementCounter("ReportingBadUrlsWarnedCounter");
            }
        } else if (urlReportingReason == URLReportingReason.PHISHING || urlReportingReason == URLReportingReason.MALICIOUS || urlReportingReason == URLReportingReason.OBJECTIONABLE_CONTENT || urlReportingReason == URLReportingReason.BLACKLISTED) {
            // Reached for a NONE response whose reason is one of the four listed categories; such
            // a URL is counted as do-not-alert rather than as safe.
            prefs.incrementCounter("ReportingDoNotAlertUrlsCounter");
        } else {
            prefs.incrementCounter("ReportingSafeScannedUrlsCounter");
        }

        // Increment day stats
        Long todays_date = prefs.getStat("TodaysDate");

        // We're still in the same day for tracking purpose
        if (dateChecker.isToday(todays_date)) {
            // While still on the same day, TotalUrlsForTheDay counts only NONE responses and
            // TotalBadUrlsForTheDay counts the rest, and the reason adds one to at most one
            // category counter.
            if (urlDeviceResponse == URLDeviceResponse.NONE) {
                prefs.incrementCounter("TotalUrlsForTheDay");
                LOG.debug("TOTAL_URLS_SCANNED_TODAY: " + prefs.getStat("TotalUrlsForTheDay"));
            } else {
                prefs.incrementCounter("TotalBadUrlsForTheDay");
            }
            if (urlReportingReason == URLReportingReason.PHISHING) {
                prefs.incrementCounter("TotalPhishingUrlsForTheDay");
            } else if (urlReportingReason == URLReportingReason.MALICIOUS) {
                prefs.incrementCounter("TotalMaliciousUrlsForTheDay");
            } else if (urlReportingReason == URLReportingReason.OBJECTIONABLE_CONTENT) {
                prefs.incrementCounter("TotalOffensiveUrlsForTheDay");
            } else if (urlReportingReason == URLReportingReason.BLACKLISTED) {
                prefs.incrementCounter("TotalBlacklistedUrlsForTheDay");
            }
        } else {
            // new day, refresh the day stats
            prefs.storeTodaysDate();
            // The finished day's totals move to the last-day keys before the day counters are
            // reset. The current event then seeds the bad-URL and category counters with 1 where
            // it applies; for example, a BLOCKED phishing URL leaves TotalBadUrlsForTheDay and
            // TotalPhishingUrlsForTheDay at 1.
            prefs.putStat("TotalUrlsScannedLastDay", prefs.getStat("TotalUrlsForTheDay"));
            prefs.putStat("TotalBadUrlsFoundLastDay", prefs.getStat("TotalBadUrlsForTheDay"));
            prefs.putStat("TotalUrlsForTheDay", 0L);
            if (urlDeviceResponse == URLDeviceResponse.NONE) {
                prefs.putStat("TotalBadUrlsForTheDay", 0L);
            } else {
                prefs.putStat("TotalBadUrlsForTheDay", 1L);
            }
            prefs.putStat("TotalPhishingUrlsForTheDay", 0L);
            prefs.putStat("TotalMaliciousUrlsForTheDay", 0L);
            prefs.putStat("TotalOffensiveUrlsForTheDay", 0L);
            prefs.putStat("TotalBlacklistedUrlsForTheDay", 0L);
            if (urlReportingReason == URLReportingReason.PHISHING) {
                prefs.putStat("TotalPhishingUrlsForTheDay", 1L);
            } else if (urlReportingReason == URLReportingReason.MALICIOUS) {
                prefs.putStat("TotalMaliciousUrlsForTheDay", 1L);
            } else if (urlReportingReason == URLReportingReason.OBJECTIONABLE_CONTENT) {
                prefs.putStat("TotalOffensiveUrlsForTheDay", 1L);
            } else if (urlReportingReason == URLReportingReason.BLACKLISTED) {
                prefs.putStat("TotalBlacklistedUrlsForTheDay", 1L);
            }
        }

        // isSafe is true only for NONE, so Timestamp advances for every URL, while
        // BlockedTimestamp advances only for bad URLs, whether warned or blocked.
        long currentTime = clock.getWallClockMillis();
        boolean isSafe = urlDeviceResponse == URLDeviceResponse.NONE;
        prefs.storeTimestamps(currentTime, isSafe);

        // Publishes the full snapshot after every event, and the snapshot already includes the
        // values this event just wrote.
        statsPublisher.onValue(getStatistics());
    }

    /**
     * Only queues the event; the counting happens in the subscription set up by startTracking, and
     * an event submitted before that is lost.
     */
    @Override
    public void submitEvent(UrlCategory event) {
        eventSubject.onNext(event);
    }

    /**
     * Store the timestamps.
     * We keep timestamp for last scanned URL, and another timestamp for last blocked (either by warn screen or blocked))
     *
     * @param timestamp current date/time
     * @param safe      True if the URL was found safe; otherwise the blocked timestamp is stored too
     */
    private void storeTimestamps(long timestamp, boolean safe) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("Timestamp", timestamp);
        if (!safe)
            editor.putLong("BlockedTimestamp", timestamp);
        editor.apply();
    }

    /**
     * Store a long in SharedPreferences
     */
    private void putStat(String key, long value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        LOG.debug("Store value for key: " + key + "; value:" + value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getStat right afterward sees the new value.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Get a long from SharedPreferences
     */
    private long getStat(String key) {
        // Missing keys read as 0; a key stored with a different type would make getLong throw
        // ClassCastException.
        return prefs.contains(key) ? prefs.getLong(key, 0) : 0;
    }

    /**
     * Update a counter
     */
    private void incrementCounter(String key) {
        // Reads, then writes, with no lock, so the result is correct only when increments to the
        // same key do not overlap; for example, a stored 4 becomes 5.
        putStat(key, getStat(key) + 1L);
    }

}
