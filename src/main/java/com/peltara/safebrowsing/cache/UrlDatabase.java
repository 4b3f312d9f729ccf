package com.peltara.safebrowsing.cache;

import com.peltara.safebrowsing.CacheProvider;
import com.peltara.safebrowsing.CategorizedUrl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What Safe Browsing remembers about URLs: which hosts were notified recently (through
 * UrlNotificationCache), the categorizations cached by CategorizedUrlCache, and a set of URLs
 * added and removed by the caller, which contains() answers for.
 */
public class UrlDatabase implements CacheProvider {
    private static final Logger LOG = LoggerFactory.getLogger(UrlDatabase.class);
    private static UrlDatabase instance;

    private final UrlNotificationCache notifications;
    private final CategorizedUrlCache categorizations;
    private final Set<String> urlHashes = Collections.synchronizedSet(new HashSet<>());

    UrlDatabase(UrlNotificationCache notifications, CategorizedUrlCache categorizations) {
        this.notifications = notifications;
        this.categorizations = categorizations;
    }

    public static synchronized UrlDatabase getInstance() {
        if (instance == null) {
            instance = new UrlDatabase(UrlNotificationCache.getInstance(), CategorizedUrlCache.getInstance());
        }
        return instance;
    }

    /**
     * True when a notification for the URL's host was recorded within the notification window.
     */
    public boolean wasNotified(CategorizedUrl categorizedUrl) {
        return notifications.isRecentlyNotified(categorizedUrl.getUrl());
    }

    public void recordNotification(long timestamp, CategorizedUrl categorizedUrl) {
        LOG.debug("[UrlDatabase] notified {} at {}", categorizedUrl.getUrl(), timestamp);
        notifications.markNotified(categorizedUrl.getUrl());
        categorizations.store(categorizedUrl.getUrl(), categorizedUrl);
    }

    public void addUrl(String hash) {
        urlHashes.add(hash);
    }

    public void removeUrl(String hash) {
        urlHashes.remove(hash);
    }

    @Override
    public boolean contains(String url) {
        return urlHashes.contains(url);
    }

    /**
     * The device response value of the cached categorization of the URL, or -1 when none is
     * cached.
     */
    public int getCategory(String url) {
        CategorizedUrl categorized = categorizations.lookup(url);
        return categorized == null ? -1 : categorized.getUrlDeviceResponse().getValue();
    }
}
