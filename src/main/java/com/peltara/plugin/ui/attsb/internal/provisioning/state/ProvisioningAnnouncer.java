/*
 * Launches a pending premium announcement once an ordinary screen is in front, and clears pending
 * state on unregistration. onCreate subscribes to activity lifecycle events; each RESUMED or
 * PAUSED event updates the resumed flag and reads the tracker's pending announcement. When a
 * non-banner activity has resumed and that announcement is premium enrollment success or locking
 * success, it is passed to the launcher. Unregister events clear the tracker. shouldAnnounce
 * applies the same premium-success test for callers.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.ui.common.offer.tag.OfferBanner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProvisioningAnnouncer implements ApplicationOnCreateListener {

    private final Logger logger = LoggerFactory.getLogger(ProvisioningAnnouncer.class);
    private final rx.Scheduler lifecycleEvents;
    private final NewFeaturesTracker store;
    private final rx.Observable<Void> unregisterEvents;
    private final rx.Observable<ActivityLifecycleEvent> lifecycleObservable;
    private final ProvisioningStateLauncher launcher;
    /**
     * Written only inside the lifecycle subscriber; volatile makes each write visible to reads on
     * other threads.
     */
    private volatile boolean resumed;

    ProvisioningAnnouncer(rx.Scheduler lifecycleEvents,
                          NewFeaturesTracker store,
                          rx.Observable<Void> unregisterEvents,
                          rx.Observable<ActivityLifecycleEvent> lifecycleObservable,
                          ProvisioningStateLauncher launcher) {
        this.lifecycleEvents = lifecycleEvents;
        this.store = store;
        this.unregisterEvents = unregisterEvents;
        this.lifecycleObservable = lifecycleObservable;
        this.launcher = launcher;
    }

    @Override
    public void onCreate() {
        // Both subscription and delivery use the lifecycle scheduler, so the flag update and the
        // launch happen on that scheduler.
        lifecycleObservable.subscribeOn(lifecycleEvents)
                           .observeOn(lifecycleEvents)
                           .filter(e -> e.getType() == ActivityLifecycleEvent.Type.RESUMED
                                   || e.getType() == ActivityLifecycleEvent.Type.PAUSED)
                           .subscribe(e -> {
                                    // The offer banner activity does not count as a resumed screen
                                    resumed = e.getType() == ActivityLifecycleEvent.Type.RESUMED && !(e.getActivity() instanceof OfferBanner);
                                    // The store is read on every RESUMED or PAUSED event. A PAUSED
                                    // event, or a RESUMED event from OfferBanner, leaves resumed
                                    // false, so nothing is launched, even for
                                    // PREMIUM_ENROLLMENT_SUCCESS.
                                    ProvisioningStateAnnouncementType state = store.getPendingAnnouncement();
                                    if (resumed && isPremiumSuccess(state)) {
                                        launcher.handleStateChange(state);
                                    }
                                },
                        t -> logger.error("unexpected error during observing ActivityLifecycleEvent Observable", t));
        // Each unregister event clears the pending announcement, so later resumes find nothing to
        // launch.
        unregisterEvents.subscribe((ignored) -> store.clear(),
                t -> logger.error("unexpected error during observing Unregister Observable", t));
    }

    public boolean shouldAnnounce() {
        ProvisioningStateAnnouncementType state = store.getPendingAnnouncement();
        return isPremiumSuccess(state);
    }

    /**
     * Only two constants pass; null and every other type give false.
     */
    private boolean isPremiumSuccess(ProvisioningStateAnnouncementType state) {
        return state == ProvisioningStateAnnouncementType.PREMIUM_ENROLLMENT_SUCCESS ||
                state == ProvisioningStateAnnouncementType.LOCKING_PREMIUM_SUCCESS;
    }
}
