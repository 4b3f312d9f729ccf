package com.peltara.plugin.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.peltara.locate.common.messages.metron.Location.LOCATION_TYPE;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.subjects.PublishSubject;

/**
 * A location request built through the Dagger factories: each fix is published and posted, and a
 * fix that meets the request stops the source; a source that cannot start ends the request at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRequesterTest {

    private final List<Message> events = new ArrayList<>();
    private final List<String> posts = new ArrayList<>();
    private final FakeSource source = new FakeSource();
    private boolean fixMeetsRequest;

    private LocationRequester requester() {
        PublishSubject<Message> sink = PublishSubject.create();
        sink.subscribe(events::add);
        GpsSettingsManager gps = new GpsSettingsManager();
        LocationSourceFactory sources = new LocationSourceFactory(RuntimeEnvironment.getApplication(), gps, null) {
            @Override
            public LocationSource createLocationSource() {
                return source;
            }
        };
        LocationSender sender = new LocationSender() {
            @Override
            public boolean postLocation(LocationInitiatorDetails details, LocationSnapshot location) {
                posts.add("fix " + location.getLatitude());
                return fixMeetsRequest;
            }

            @Override
            public void postFinishedLocation(LocationInitiatorDetails details, boolean sendToTaxiImmediately) {
                posts.add("finished " + sendToTaxiImmediately);
            }

            @Override
            public Thread startPostThread() {
                return null;
            }
        };
        return LocationRequesterFactory.create(() -> sources, () -> sender,
                LocationDataFactory.create(() -> sink, () -> gps)).get();
    }

    @Test
    public void fixesArePublishedAndPostedUntilOneMeetsTheRequest() {
        LocationRequester requester = requester();
        source.startResult = true;
        requester.accept(LocationInitiatorDetails.generateSignalFlareDetails());

        assertEquals(60000L, source.limit);
        assertEquals(1, events.size());
        assertEquals(LOCATION_TYPE.SIGNAL_FLARE,
                ((com.peltara.locate.common.messages.metron.Location) events.get(0)).locationType);

        source.fix(51.5, 100f);
        assertEquals(2, events.size());
        assertFalse(source.stopped);

        fixMeetsRequest = true;
        source.fix(52.5, 5f);
        assertEquals(3, events.size());
        assertTrue(source.stopped);
        assertEquals(List.of("fix 51.5", "fix 52.5"), posts);
    }

    @Test
    public void sourceThatCannotStartEndsTheRequestAtOnce() {
        LocationRequester requester = requester();
        source.startResult = false;
        requester.accept(LocationInitiatorDetails.generateTheftAlertsDetails());

        assertEquals(List.of("finished true"), posts);
    }

    private static final class FakeSource implements LocationSource {
        boolean startResult;
        boolean stopped;
        long limit;
        Runnable callback;
        LocationSnapshot result;

        void fix(double latitude, float accuracy) {
            Location location = new Location("gps");
            location.setLatitude(latitude);
            location.setLongitude(0.5);
            location.setAccuracy(accuracy);
            result = new LocationSnapshot(location, null, new com.peltara.app.device.DeviceClock());
            callback.run();
        }

        @Override
        public LocationSnapshot getLocationResult() {
            return result;
        }

        @Override
        public void setCallback(Runnable callback) {
            this.callback = callback;
        }

        @Override
        public boolean start(long millisecondLimit, LocationInitiatorDetails.LocationInitiator initiator) {
            limit = millisecondLimit;
            stopped = false;
            return startResult;
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
