package com.peltara.plugin.location.internal;

import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.app.device.DeviceClock;
import com.peltara.app.core.device.DateFormats;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.RestClientProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts location JSON to the "location" endpoint. Theft alerts go through the pending queue, and
 * every other initiator is executed directly on the rest client.
 */
public class LocationPoster implements LocationSender {

    final RestClientProvider restClient;
    final DeviceClock clock;
    final JsonObjectFactory jsonFactory;

    /**
     * Component responsible for queuing network traffic.
     */
    private final PendingRequestQueue theftAlertsClient;

    /**
     * The actual filtering criteria to determine if a fix is valid.
     */
    private final GpsSettingsManager accuracyFilter;

    private static final Logger logger = LoggerFactory.getLogger(LocationPoster.class);

    static class JsonObjectFactory {

        public JsonObjectFactory() {
        }

        JSONObject create() {
            return new JSONObject();
        }
    }

    protected LocationPoster(PendingRequestQueue theftAlertsClient,
                             RestClientProvider restClient,
                             DeviceClock clock,
                             JsonObjectFactory jsonFactory,
                             GpsSettingsManager accuracyFilter) {
        this.theftAlertsClient = theftAlertsClient;
        this.restClient = restClient;
        this.clock = clock;
        this.jsonFactory = jsonFactory;
        this.accuracyFilter = accuracyFilter;
    }

    /**
     * Latitude and longitude are always written; the other fields only when the snapshot flags
     * them. org.json rejects NaN or infinite doubles with an exception, and postLocation turns
     * that into a false return.
     */
    private JSONObject locationToJson(LocationSnapshot loc) throws Exception {
        JSONObject location = jsonFactory.create();

        location.put("lat", loc.getLatitude());
        location.put("lng", loc.getLongitude());

        if (loc.hasAltitude()) {
            location.put("alt", loc.getAltitude());
        }

        if (loc.hasAccuracy()) {
            location.put("acc", loc.getAccuracy());
        }

        if (loc.hasPrecision()) {
            location.put("hdop", loc.getUncertainty());
        }

        if (loc.hasSpeed()) {
            location.put("speed", loc.getSpeed());
        }

        if (loc.hasBearing()) {
            location.put("heading", loc.getBearing());
        }

        // Without a fix time, the wall-clock time at build is used, so "time" is always present.
        final long now = currentTime();
        final long utcTime = loc.hasTime() ? loc.getTime() : now;
        location.put("time", DateFormats.formatUtcMicros(new Date(utcTime)));
        return location;
    }

    /**
     * Posts {@link LocationSnapshot} to the server.
     * @param details the details on why we're reporting the location and how to handle it
     * @param location the location for the server
     * @return whether the location was sent and meets the {@link LocationInitiatorDetails} criteria
     */
    @Override
    public boolean postLocation(LocationInitiatorDetails details, LocationSnapshot location) {
        // A usable fix is posted with finished set. An unusable one is still posted, but the
        // method returns false. If the usability check or the JSON build throws, nothing is sent.
        boolean withinCriteria;
        JSONObject jsonLoc;
        try {
            // Check with GPS accuracy settings unit to find out if the fix meets criteria.
            withinCriteria = accuracyFilter.isFixUsable(location, details
                    .getMaxLocationAccuracy());
            jsonLoc = buildLocationJson(details, location, withinCriteria);
        } catch (Exception e) {
            logger.error("Couldn't generate json blob", e);
            return false;
        }
        boolean sent = sendJson(jsonLoc, details.getLocationInitiator());

        return sent && withinCriteria;
    }

    /**
     *  Indicate to the back-end that tracking is finished
     */
    @Override
    public void postFinishedLocation(LocationInitiatorDetails details,
                                     boolean sendToTaxiImmediately) {
        // Only cmd_id, cmd_type and finished are sent, and the send result is not reported to the
        // caller.
        JSONObject jsonLoc;
        try {
            jsonLoc = buildFinishedJson(details);
        } catch (Exception e) {
            logger.error("Couldn't generate finished location json", e);
            return;
        }
        sendJson(jsonLoc, details.getLocationInitiator());
    }

    protected JSONObject buildFinishedJson(LocationInitiatorDetails details) throws Exception {
        JSONObject jobj = jsonFactory.create();
        jobj.put("cmd_id", details.getCmdId());
        jobj.put("cmd_type", details.getCmdType());
        jobj.put("finished", true);
        return jobj;
    }

    /**
     * Callers pass the fix-usability result as finished. When it is false the key is left out
     * rather than written as false.
     */
    protected JSONObject buildLocationJson(LocationInitiatorDetails details,
                                        LocationSnapshot location,
                                        boolean finished) throws Exception {
        JSONObject jobj = jsonFactory.create();
        jobj.put("cmd_id", details.getCmdId());
        jobj.put("cmd_type", details.getCmdType());
        if (finished) {
            jobj.put("finished", true);
        }
        jobj.put("location", buildInitiatorJson(details.getLocationInitiator().getId(), location));
        return jobj;
    }

    protected long currentTime() {
        return clock.getWallClockMillis();
    }

    /**
     * geo_fix is omitted when the snapshot is null or lacks either fix part; the initiator is
     * still sent.
     */
    private boolean hasValidFix(LocationSnapshot location) {
        return location != null && location.hasFixBase() && location.hasFixCore();
    }

    protected JSONObject buildInitiatorJson(String initiatorId, LocationSnapshot loc) throws Exception {
        JSONObject jobj = jsonFactory.create();
        jobj.put("initiator", initiatorId);
        if (hasValidFix(loc)) {
            jobj.put("geo_fix", locationToJson(loc));
        }
        return jobj;
    }

    /**
     * Sends json to appropriate handler
     */
    protected boolean sendJson(JSONObject jsonObject, LocationInitiatorDetails.LocationInitiator initiator) {
        String serialized = jsonObject.toString();
        LookoutRestRequest.RequestBuilder requestBuilder = new LookoutRestRequest.RequestBuilder("location",
                                                           HttpMethod.POST, ContentType.JSON);
        requestBuilder.setBody(serialized.getBytes());
        requestBuilder.setRetryPolicy(new RetryPolicy(RetryPolicy.DEFAULT_TIMEOUT_MS, 2, 1.0f));

        // The Connection: close header is only added when PlatformUtils reports Ice Cream
        // Sandwich.
        if (PlatformUtils.getInstance().isIceCreamSandwich()) {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Connection", "close");
            requestBuilder.setHeaders(headers);
        }

        LookoutRestRequest request = requestBuilder.build();

        try {
            if (initiator.equals(LocationInitiatorDetails.LocationInitiator.THEFT_ALERTS)) {
                // Send to the theft alerts client: it queues all location post requests.
                theftAlertsClient.tryEnqueue(request);
            } else {
                // Otherwise send directly via the rest client.
                restClient.getClient().execute(request);
            }
            // true only means the enqueue or execute call did not throw. For theft alerts it does
            // not show that the server received anything.
            return true;
        } catch (Exception e) {
            logPostFailure(e);
            return false;
        }
    }

    /**
     * Walks the cause chain and notes the first UnknownHostException once. The full exception is
     * logged either way.
     */
    private void logPostFailure(Exception e) {
        StringBuilder message = new StringBuilder();
        message.append("Couldn't post location");
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                message.append(" - stack trace contains UnknownHostException");
                break;
            }
        }
        logger.error(message.toString(), e);
    }

    @Override
    public Thread startPostThread() {
        // Each call starts a new thread that flushes pending "location" requests. The thread is
        // already running when it is returned.
        Thread t = new Thread() {
            @Override
            public void run() {
                restClient.getClient().sendPending("location");
            }
        };
        t.start();
        return t;
    }
}
