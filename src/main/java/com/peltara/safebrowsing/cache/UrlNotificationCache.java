package com.peltara.safebrowsing.cache;

import android.util.LruCache;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.components.Components;
import com.peltara.safebrowsing.SafeBrowsingUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * Short-lived in-memory cache of the hosts of recently notified URLs.
 */
public class UrlNotificationCache {

    /**
     * Created lazily and guarded by the synchronized getInstance().
     */
    private static UrlNotificationCache instance;

    /**
     * Cache expiration time. When host is written to cache, URLs from the same host
     * count as recently notified until this time has passed.
     */
    private static final long CACHE_LIVE_TIME = TimeUnit.MINUTES.toMillis(15);

    private final LruCache<String, Long> cache;

    private final DeviceClock clock;

    private final SafeBrowsingUtils urlNormalizer;

    private UrlNotificationCache() {
        // Holds at most 1000 hosts. Past that, LruCache evicts the least recently used host, which
        // then counts as not notified.
        this(Components.getComponent(AppComponent.class).getDeviceClock(), new CacheFactory().createCache(1000), new SafeBrowsingUtils());
    }

    public static synchronized UrlNotificationCache getInstance() {
        if (instance == null) {
            instance = new UrlNotificationCache();
        }
        return instance;
    }

    /**
     * Checks if host part of notified url was recently found in cache.
     * @param url URL to be checked
     * @return true if host part of the url can be found in cache,
     * that is when corresponding entry has not expired yet.
     * Returns false if cache has no entry or it's expired.
     */
    public boolean isRecentlyNotified(String url) {
        String host = urlNormalizer.getHost(url);
        if (StringUtils.isEmpty(host)) {
            return false;
        }
        Long markedAt = cache.get(host);
        if (markedAt != null) {
            // Inclusive bound: a host marked exactly 900000 ms (15 minutes) ago still counts.
            // Expired entries stay until evicted or overwritten. If the wall clock was set back,
            // the difference is negative and the host still counts.
            return clock.getWallClockMillis() - markedAt <= CACHE_LIVE_TIME;
        }
        return false;
    }

    /**
     * Takes the clock, cache and normalizer directly. The private constructor supplies the app
     * defaults.
     */
    UrlNotificationCache(DeviceClock clock, LruCache<String, Long> cache, SafeBrowsingUtils urlNormalizer) {
        this.clock = clock;
        this.cache = cache;
        this.urlNormalizer = urlNormalizer;
    }

    /**
     * Updates cache entry for url so that consequent calls
     * to {@link #isRecentlyNotified(String)} for URLs with
     * the same host return true.
     * @param url URL to be added to cache
     */
    public void markNotified(String url) {
        String host = urlNormalizer.getHost(url);
        if (StringUtils.isEmpty(host)) {
            return;
        }
        // Overwrites any earlier timestamp, so each mark restarts the 15-minute window for that
        // host.
        cache.put(host, clock.getWallClockMillis());
    }

    static class CacheFactory {
        public CacheFactory() {}

        /**
         * maxSize counts entries, since each entry has the default size of 1.
         */
        LruCache<String, Long> createCache(int maxSize) {
            return new LruCache<>(maxSize);
        }
    }
}
