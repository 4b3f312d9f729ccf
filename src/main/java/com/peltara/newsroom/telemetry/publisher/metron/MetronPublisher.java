/*
 * Forwards telemetry payloads to a Metron event sender, but only when the payload is a Wire
 * protobuf Message. Any other payload is logged by its class name and dropped, and the telemetry
 * type argument is ignored. By default the sender is the MetronComponent's REST component, and the
 * package-private constructor accepts any sender.
 */
package com.peltara.newsroom.telemetry.publisher.metron;

import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import com.peltara.newsroom.telemetry.TelemetryType;
import com.peltara.newsroom.telemetry.publisher.TelemetryProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.squareup.wire.Message;

public class MetronPublisher<P> implements TelemetryProcessor<P> {
    private static final Logger LOG = LoggerFactory.getLogger(MetronPublisher.class);
    private MetronEventSender sink;

    public MetronPublisher() {
        this(Components.getComponent(MetronComponent.class).getRestComponent());
    }

    @Override
    public void publish(TelemetryType type, P message) {
        // Testing isAssignableFrom against the runtime class accepts every subclass of Message,
        // which covers any generated Wire message type.
        if(Message.class.isAssignableFrom(message.getClass())) {
            sink.send((Message) message);
        } else {
            LOG.error("[MetronPublisher] unexpected class name: {}", message.getClass().getCanonicalName());
        }
    }

    MetronPublisher(MetronEventSender sink) {
        this.sink = sink;
    }
}
