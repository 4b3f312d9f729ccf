package com.peltara.safebrowsing.notify;

import android.app.Application;

import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.di.PausedReasonProvider;
import com.peltara.safebrowsing.PausedReason;
import com.peltara.safebrowsingcore.internal.db.PausedReasonDetailsDao;
import com.peltara.safebrowsingcore.internal.db.SafeBrowsingPausedDurations;
import com.peltara.safebrowsingcore.internal.db.SafeBrowsingPausedReasonDetails;
import com.peltara.safebrowsingcore.internal.db.SafeBrowsingPausedReasonDetailsDatabaseProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import metrics.SafeBrowsingPausedReason.SafeBrowsingPausedReasonType;
import rx.Observable;
import rx.Scheduler;

/**
 * At app start, follows why Safe Browsing is paused while the device is in the group, and keeps
 * per reason how often Safe Browsing was paused and how long each pause lasted (in the paused
 * reason database). A pause ends when the reason changes.
 */
public class SafeBrowsingClient implements ApplicationOnCreateListener {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingClient.class);

    private final PausedReasonProvider pausedReasonProvider;
    private final Application application;
    private final Scheduler scheduler;
    private final GroupMembership membership;

    private PausedReason currentReason = PausedReason.NONE;
    private long pausedAtMillis;

    public SafeBrowsingClient(PausedReasonProvider pausedReasonProvider, Application application,
                              Scheduler scheduler, GroupMembership membership) {
        this.pausedReasonProvider = pausedReasonProvider;
        this.application = application;
        this.scheduler = scheduler;
        this.membership = membership;
    }

    @Override
    public void onCreate() {
        membership.getMembership()
                .switchMap(member -> member ? pausedReasonProvider.observePausedReason() : Observable.just(PausedReason.NONE))
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(this::onReason,
                        error -> LOG.error("[SafeBrowsingClient] Error while observing paused reasons", error));
    }

    synchronized void onReason(PausedReason reason) {
        long now = System.currentTimeMillis();
        if (currentReason != PausedReason.NONE) {
            record(currentReason, TimeUnit.MILLISECONDS.toSeconds(now - pausedAtMillis));
        }
        currentReason = reason;
        pausedAtMillis = now;
    }

    private void record(PausedReason reason, long seconds) {
        SafeBrowsingPausedReasonType type = toType(reason);
        PausedReasonDetailsDao dao = SafeBrowsingPausedReasonDetailsDatabaseProvider.Companion
                .getInstance(application).pausedReasonDetailsDao();
        List<Long> durations = new ArrayList<>();
        SafeBrowsingPausedDurations stored = dao.getPauseDurations(type);
        if (stored != null) {
            durations.addAll(stored.getPausedDurationListInSeconds());
        }
        durations.add(seconds);
        dao.insert(new SafeBrowsingPausedReasonDetails(type, dao.getCount(type) + 1,
                new SafeBrowsingPausedDurations(durations)));
        LOG.debug("[SafeBrowsingClient] paused for {} s, reason {}", seconds, type);
    }

    static SafeBrowsingPausedReasonType toType(PausedReason reason) {
        switch (reason) {
            case NO_PRIVATE_IP:
                return SafeBrowsingPausedReasonType.SB_PAUSED_CANNOT_FIND_PRIVATE_IP_ADDRESS;
            case INVALID_LINK_PROPERTIES:
                return SafeBrowsingPausedReasonType.SB_PAUSED_INVALID_LINK_PROPERTIES;
            default:
                return SafeBrowsingPausedReasonType.SB_PAUSED_UNKNOWN_REASON;
        }
    }
}
