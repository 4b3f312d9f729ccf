/*
 * Wraps one or more events into a single protobuf event-list body and builds a POST request for
 * it, tagging the request with headers taken from the first event.
 */
package com.peltara.metron;

import com.peltara.metron.Event;
import com.peltara.metron.EventList;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RetryPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MetronRequestFactory {

    /**
     * Source name passed to the request builder; the no-argument constructor uses "metron".
     */
    final String sourceName;

    public MetronRequestFactory() {
        this("metron");
    }

    public MetronRequestFactory(String sourceName) {
        this.sourceName = sourceName;
    }

    public LookoutRestRequest buildRequest(EventWrapper wrapper) {
        List<EventWrapper> wrappers = new LinkedList<EventWrapper>();
        wrappers.add(wrapper);

        return buildBatchRequest(wrappers);
    }

    public LookoutRestRequest buildBatchRequest(List<EventWrapper> wrappers) {
        EventList.Builder lBuilder = new EventList.Builder();
        List<Event> events = new ArrayList<Event>(wrappers.size());

        for (EventWrapper wrapper : wrappers) {
            events.add(wrapper.getEvent());
        }

        lBuilder.events(events);

        // Headers, event type and event id all come from the first event only, so a batch mixing
        // channels is labeled by its first entry; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        Event firstEvent = events.get(0);
        return createRequest(lBuilder.build().toByteArray(), firstEvent.channel,
                firstEvent.event_type, firstEvent.event_id, ContentType.PROTOBUF);
    }

    protected LookoutRestRequest createRequest(final byte[] payload, final String channel, final String event_type, final String event_id, final ContentType contentType) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Metron-Channel", channel);
        headers.put("Event-Type", event_type);

        LookoutRestRequest.RequestBuilder builder = new LookoutRestRequest.RequestBuilder(sourceName, HttpMethod.POST, contentType);

        builder.setEventType(event_type);
        builder.setEventId(event_id);
        builder.setHeaders(headers);
        builder.setBody(payload);
        // Every request gets RetryPolicy.NO_RETRY regardless of the events it carries.
        builder.setRetryPolicy(RetryPolicy.NO_RETRY);

        return builder.build();
    }
}
