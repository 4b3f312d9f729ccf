package com.peltara.plugin.location.internal;

import com.peltara.location.di.LocationInitiatorSink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one location request at a time: each accepted request stops the one before, starts the
 * location source for the request's monitor time, and posts and publishes every fix it gets. The
 * request ends early once a fix meets its accuracy.
 */
public class LocationRequester implements LocationInitiatorSink {

    private static final Logger logger = LoggerFactory.getLogger(LocationRequester.class);

    private final LocationSourceFactory sourceFactory;
    private final LocationSender sender;
    private final LocationEventPublisher publisher;

    private LocationSource source;

    public LocationRequester(LocationSourceFactory sourceFactory,
                             LocationSender sender,
                             LocationEventPublisher publisher) {
        this.sourceFactory = sourceFactory;
        this.sender = sender;
        this.publisher = publisher;
    }

    /**
     * Picks the location source. Called at start; accept calls it when it has not run yet.
     */
    public synchronized void initialize() {
        if (source == null) {
            source = sourceFactory.createLocationSource();
        }
    }

    @Override
    public synchronized void accept(final LocationInitiatorDetails details) {
        initialize();
        logger.info("Location requested by {}", details.getLocationInitiator());
        source.stop();
        publisher.publishDetails(details);
        source.setCallback(() -> onFix(details));
        boolean started = source.start(details.getSecondsToMonitor() * 1000L, details.getLocationInitiator());
        if (!started) {
            logger.warn("No location provider available");
            sender.postFinishedLocation(details, true);
        } else {
            // A recent last-known fix reaches the callback while the source is starting, before
            // it has stored the listener that holds the fix; it is read now.
            onFix(details);
        }
    }

    private synchronized void onFix(LocationInitiatorDetails details) {
        LocationSnapshot snapshot = source.getLocationResult();
        if (snapshot == null) {
            return;
        }
        publisher.publishLocation(details, snapshot);
        if (sender.postLocation(details, snapshot)) {
            // The fix meets the request, so no more are needed.
            source.stop();
        }
    }
}
