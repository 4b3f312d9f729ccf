/*
 * Protobuf message wrapping one repeated field of SecurityEvent messages at tag 1. The public
 * constructor stores the list through immutableCopyOf. The builder's setter passes the incoming
 * list through checkForNulls before keeping it, and build routes through the private constructor
 * and setBuilder.
 */
package com.peltara.majorityreport;

import com.peltara.bluffdale.messages.security.SecurityEvent;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SecurityEventList extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * This is the shared empty list constant. The constructors do not use it themselves.
     */
    public static final List<SecurityEvent> DEFAULT_SECURITY_EVENTS = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = SecurityEvent.class)
    public final List<SecurityEvent> security_events;

    private SecurityEventList(Builder builder) {
        this(builder.security_events);
        setBuilder(builder);
    }

    public SecurityEventList(List<SecurityEvent> security_events) {
        this.security_events = immutableCopyOf(security_events);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SecurityEventList)) return false;
        // Equality is decided entirely by the list, element by element in order.
        return equals(security_events, ((SecurityEventList) o).security_events);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1 rather than 0, and an empty list also hashes to 1 by
            // List.hashCode. In both cases the result is never mistaken for the "not yet computed"
            // marker.
            result = security_events != null ? security_events.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SecurityEventList> {

        public List<SecurityEvent> security_events;

        public Builder() {
        }

        public Builder(SecurityEventList message) {
            super(message);
            if (message == null) return;
            // The builder keeps the result of copyOf rather than the message's own list object.
            this.security_events = copyOf(message.security_events);
        }

        public Builder security_events(List<SecurityEvent> security_events) {
            this.security_events = checkForNulls(security_events);
            return this;
        }

        @Override
        public SecurityEventList build() {
            return new SecurityEventList(this);
        }
    }
}
