/*
 * Bridges a HistoryTracker and an observable of ProvisioningStateAnnouncementType values. start()
 * registers this object as the tracker's listener and subscribes so that announce() is called on
 * each emitted value; stop() stops the tracker and cancels that subscription.
 */
package com.peltara.plugin.history;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;

public class SafeBrowsingHistoryServiceDelegate implements HistoryTrackerListener {
    private static final Logger logger = LoggerFactory.getLogger(SafeBrowsingHistoryServiceDelegate.class);
    private HistoryTracker historyTracker;
    private Observable<ProvisioningStateAnnouncementType> historyObservable;
    /**
     * Null until start() runs, so stop() must follow a start() or it throws NullPointerException.
     */
    private Subscription subscription;

    public SafeBrowsingHistoryServiceDelegate(HistoryTracker historyTracker,
            Observable<ProvisioningStateAnnouncementType> historyObservable) {
        this.historyTracker = historyTracker;
        this.historyObservable = historyObservable;
    }

    public void start() {
        historyTracker.start(this);
        subscription = historyObservable.subscribe((ProvisioningStateAnnouncementType historyEntry) ->
        {handleEntry (historyEntry);});
    }

    public void stop() {
        logger.debug(SafeBrowsingHistoryService.class.getSimpleName() + " destroyed");
        historyTracker.stop();
        subscription.unsubscribe();
    }



    /**
     * Runs on whichever thread the observable emits on, since start() applies no scheduler.
     */
    private void handleEntry(ProvisioningStateAnnouncementType historyEntry) {
        historyEntry.announce();

    }
}
