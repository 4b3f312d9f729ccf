package com.peltara.plugin.history;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import k.f_2;
import k.m;

public class SafeBrowsingHistoryServiceDelegate implements HistoryTrackerListener {
    private static final Logger logger = LoggerFactory.getLogger(SafeBrowsingHistoryServiceDelegate.class);
    private HistoryTracker historyTracker;
    private f_2<ProvisioningStateAnnouncementType> historyObservable;
    private m subscription;


    /**
     * The tracker starts before the subscription; each emitted entry is then announced through
     * handleEntry.
     */
    public void start() {
        historyTracker.start(this);
        subscription = historyObservable.d((ProvisioningStateAnnouncementType historyEntry) ->
        {handleEntry (historyEntry);});
    }

    /**
     * Must follow start(), because subscription stays null until start() assigns it.
     */
    public void stop() {
        logger.debug(SafeBrowsingHistoryService.class.getSimpleName() + " destroyed");
        historyTracker.stop();
        subscription.b();
    }



    private void handleEntry(ProvisioningStateAnnouncementType historyEntry) {
        historyEntry.announce();

    }
}
