package com.peltara.safebrowsing;

import java.util.Map;

/**
 * Counters of scanned, bad, blocked, warned and ignored URLs. SafeBrowsingPrefs keeps them in
 * SharedPreferences.
 */
public interface UrlStatsStore {

    int getIgnoredBadUrlCount();

    int getCategorizedFromCacheCount();

    int getDoNotAlertUrlCount();

    void resetCounters();

    void incrementCategorizedFromCacheCount();

    int getBadUrlCount();

    int getWarnedBadUrlCount();

    Map<String, Long> getStatistics();

    void incrementIgnoredBadUrlCount();

    int getTotalBadUrlCount();

    int getBlockedBadUrlCount();

    int getSafeScannedUrlCount();

    void submitEvent(UrlCategory event);
}
