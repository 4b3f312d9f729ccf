package com.peltara.plugin.location.internal;

import com.peltara.app.core.device.DateFormats;
import com.peltara.locate.common.messages.metron.Location;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.Message;

import java.util.Date;

import rx.subjects.PublishSubject;

class LocationEventPublisher {

    private final Logger logger = LoggerFactory.getLogger(LocationEventPublisher.class);
    private final PublishSubject<Message> eventSink;
    private final GpsSettingsManager accuracyFilter;

    LocationEventPublisher(PublishSubject<Message> eventSink,
            GpsSettingsManager accuracyFilter) {
        this.eventSink = eventSink;
        this.accuracyFilter = accuracyFilter;
    }

    /**
     * Marks the end of a sequence: lastInSequence is always true and no coordinates are set.
     */
    static Location buildLocation(LocationInitiatorDetails details) {
        return new Location.Builder()
                .traceID(details.getCmdId())
                .lastInSequence(true)
                .locationType(toLocationType(details.getLocationInitiator()))
                .build();
    }

    void publishDetails(LocationInitiatorDetails details) {
        publishEvent(buildLocation(details));
    }

    /**
     * The returned usability is also sent as lastInSequence, so a usable fix closes the sequence.
     * An unusable fix is still published.
     */
    boolean publishLocation(LocationInitiatorDetails details, LocationSnapshot location) {
        // Check with GPS accuracy settings unit to find out if the fix meets criteria.
        boolean payloadIsUsable = accuracyFilter.isFixUsable(
                location, details.getMaxLocationAccuracy());
        publishEvent(buildLocationEvent(details, location, payloadIsUsable));
        return payloadIsUsable;
    }

    private void publishEvent(Location metronLocation) {
        logger.info("Location - Publishing MetronEvent");
        eventSink.onNext(metronLocation);
    }

    private Location buildLocationEvent(LocationInitiatorDetails details, LocationSnapshot loc, boolean lastInSequence) {
        Location.Builder locBuilder = new Location.Builder()
                .traceID(details.getCmdId())
                .lastInSequence(lastInSequence)
                .locationType(toLocationType(details.getLocationInitiator()))
                .lat(loc.getLatitude())
                .lng(loc.getLongitude());

        if (loc.hasSpeed()) {
            // The cast truncates toward zero, so a speed of 3.9 becomes 3.
            locBuilder.speed((long)loc.getSpeed());
        }
        if (loc.hasBearing()) {
            locBuilder.heading(loc.getBearing());
        }
        if (loc.hasAccuracy()) {
            locBuilder.accuracy(loc.getAccuracy());
        }
        if (loc.hasAltitude()) {
            locBuilder.alt(loc.getAltitude());
        }
        // Without a fix time the field is left out, whereas LocationPoster falls back to the
        // current time.
        if (loc.hasTime()) {
            locBuilder.fixTime(DateFormats.formatUtcMicros(new Date(loc.getTime())));
        }

        return locBuilder.build();
    }

    /**
     * LOCK_SCREEN_PHOTOS, and any new initiator without a case, maps to UNSPECIFIED.
     */
    private static Location.LOCATION_TYPE toLocationType(LocationInitiatorDetails.LocationInitiator initiator) {
        switch (initiator) {
            case SIGNAL_FLARE:
                return Location.LOCATION_TYPE.SIGNAL_FLARE;
            case THEFT_ALERTS:
                return Location.LOCATION_TYPE.THEFT_ALERTS;
            case SERVER_INITIATED:
                return Location.LOCATION_TYPE.FIND_MY_DEVICE;
            case DEVICE_CHECKIN:
                return Location.LOCATION_TYPE.DAILY_CHECKIN;
            default:
                return Location.LOCATION_TYPE.UNSPECIFIED;
        }
    }
}
