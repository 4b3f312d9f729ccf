/*
 * Describes an ARP threat as an immutable Wire protobuf message made of an optional
 * NetworkThreatState and a repeated list of ArpIndicator entries. The Builder holds mutable
 * fields, and the constructor routes the list through immutableCopyOf before storing it. Both
 * fields are optional, so build constructs the message without checking anything.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.NetworkThreatState;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import detection.detection_contexts.ArpIndicator;

import java.util.Collections;
import java.util.List;

public final class ArpThreat extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * Nothing here substitutes this value for an unset threat_state, which stays null, so readers
     * must fall back to it themselves.
     */
    public static final NetworkThreatState DEFAULT_THREAT_STATE = NetworkThreatState.ACTIVE_THREAT;
    public static final List<ArpIndicator> DEFAULT_ARP_INDICATORS = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final NetworkThreatState threat_state;

    /**
     * messageType tells Wire which class to decode each repeated element into.
     */
    @ProtoField(tag = 2, messageType = ArpIndicator.class, label = Message.Label.REPEATED)
    public final List<ArpIndicator> arp_indicators;

    private ArpThreat(Builder builder) {
        this(builder.threat_state, builder.arp_indicators);
        setBuilder(builder);
    }

    public ArpThreat(NetworkThreatState threat_state, List<ArpIndicator> arp_indicators) {
        this.threat_state = threat_state;
        this.arp_indicators = immutableCopyOf(arp_indicators);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArpThreat)) return false;
        ArpThreat other = (ArpThreat) o;
        return equals(threat_state, other.threat_state)
                && equals(arp_indicators, other.arp_indicators);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = threat_state != null ? threat_state.hashCode() : 0;
            // A null list adds 1 rather than 0, which matches an empty list, because an empty List
            // hashes to 1. With both fields null the result is 0*37+1 = 1. Enum hashes are
            // identity-based, so once threat_state is set this value changes between JVM runs.
            result = result * 37 + (arp_indicators != null ? arp_indicators.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ArpThreat> {

        public NetworkThreatState threat_state;
        public List<ArpIndicator> arp_indicators;

        public Builder() {
        }

        /**
         * The list goes through copyOf while the enum is assigned directly. A null message leaves
         * both fields null.
         */
        public Builder(ArpThreat message) {
            super(message);
            if (message == null) return;
            this.threat_state = message.threat_state;
            this.arp_indicators = copyOf(message.arp_indicators);
        }

        public Builder threat_state(NetworkThreatState threat_state) {
            this.threat_state = threat_state;
            return this;
        }

        /**
         * Each call replaces the whole indicator list rather than adding to it, so the caller must
         * pass every entry at once.
         */
        public Builder arp_indicators(List<ArpIndicator> arp_indicators) {
            this.arp_indicators = checkForNulls(arp_indicators);
            return this;
        }

        @Override
        public ArpThreat build() {
            return new ArpThreat(this);
        }
    }
}
