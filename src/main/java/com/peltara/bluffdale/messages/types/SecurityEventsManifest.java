/*
 * Wraps a repeated list of SecurityEvent messages as a Wire protobuf message, built either
 * directly or through the nested Builder. The Builder hands itself to the private constructor,
 * which delegates to the public one and then attaches the builder. equals and hashCode depend only
 * on the list, with the hash cached after first use.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.SecurityEvent;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.MESSAGE;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * This proto is used to send bluffdale security events.
 */
public final class SecurityEventsManifest extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Shared immutable empty list offered as the default for an absent field.
     */
    public static final List<SecurityEvent> DEFAULT_SECURITY_EVENTS = Collections.emptyList();

    /** 
     * a number of SecurityEvent s
     */
    @ProtoField(tag = 1, type = MESSAGE, label = REPEATED, messageType = SecurityEvent.class)
    public final List<SecurityEvent> security_events;

    /**
     * setBuilder runs after delegation so the builder's unknown fields stay with the message.
     */
    private SecurityEventsManifest(Builder builder) {
        this(builder.security_events);
        setBuilder(builder);
    }

    public SecurityEventsManifest(List<SecurityEvent> security_events) {
        this.security_events = immutableCopyOf(security_events);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SecurityEventsManifest)) return false;
        SecurityEventsManifest o = (SecurityEventsManifest) other;
        // List equality is element by element in order, so two manifests with the same events in a
        // different order are unequal.
        return equals(security_events, o.security_events);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 marks not yet computed. A null list
        // hashes to 1, the same value an empty List gives, so both land in the same bucket.
        int result = hashCode;
        if (result == 0) {
            result = security_events != null ? security_events.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SecurityEventsManifest> {

        public List<SecurityEvent> security_events;

        public Builder() {
        }

        public Builder(SecurityEventsManifest message) {
            super(message);
            if (message == null) return;
            this.security_events = copyOf(message.security_events);
        }

        /** a number of SecurityEvent s */
        public Builder security_events(List<SecurityEvent> security_events) {
            // checkForNulls rejects any null element at the setter.
            this.security_events = checkForNulls(security_events);
            return this;
        }

        @Override
        public SecurityEventsManifest build() {
            // No checkRequiredFields call: the only field is REPEATED, so an empty or unset
            // builder still builds.
            return new SecurityEventsManifest(this);
        }
    }
}
