package com.peltara.safebrowsing.ui.notification;

import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.safebrowsing.CategorizedUrl;
import com.peltara.safebrowsing.ResultListener;
import com.peltara.safebrowsing.cache.UrlNotificationCache;
import com.peltara.safebrowsing.notify.SafeBrowsingReasonSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.BehaviorSubject;

/**
 * Result sink of the Safe Browsing core: each unsafe URL whose host was not notified in the last
 * minutes is marked notified and its reporting reason is pushed to the reason subject the
 * notification UI follows.
 */
public class SafeBrowsingSyncSource implements ResultListener {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingSyncSource.class);

    private final UrlNotificationCache notificationCache;
    private final BehaviorSubject<SafeBrowsingReasonSource> reasonSubject;

    public SafeBrowsingSyncSource(UrlNotificationCache notificationCache,
                                  BehaviorSubject<SafeBrowsingReasonSource> reasonSubject) {
        this.notificationCache = notificationCache;
        this.reasonSubject = reasonSubject;
    }

    @Override
    public void onResult(CategorizedUrl result) {
        if (notificationCache.isRecentlyNotified(result.getUrl())) {
            LOG.debug("[SafeBrowsingSyncSource] {} was notified recently", result.getUrl());
            return;
        }
        notificationCache.markNotified(result.getUrl());
        URLReportingReason reason = toReason(result.getCategory());
        reasonSubject.onNext(() -> reason);
    }

    static URLReportingReason toReason(String category) {
        if (category != null) {
            for (URLReportingReason reason : URLReportingReason.values()) {
                if (reason.name().equals(category)) {
                    return reason;
                }
            }
        }
        return null;
    }
}
