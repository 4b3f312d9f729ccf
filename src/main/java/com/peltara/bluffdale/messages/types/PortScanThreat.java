/*
 * Defines an immutable Wire message for a port scan threat: an optional threat state plus a
 * repeated list of PortScanResult entries. It is built either through the nested Builder or the
 * public constructor. Neither field is REQUIRED, so build() constructs the message without any
 * required-field check.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.NetworkThreatState;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import detection.detection_contexts.PortScanResult;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Container for a port scan threat.
 */
public final class PortScanThreat extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * These defaults are published only, because the constructor does not apply
     * DEFAULT_THREAT_STATE, so an unset threat_state stays null rather than ACTIVE_THREAT.
     */
    public static final NetworkThreatState DEFAULT_THREAT_STATE = NetworkThreatState.ACTIVE_THREAT;
    public static final List<PortScanResult> DEFAULT_PORT_SCAN_RESULTS = Collections.emptyList();

    /**
     * The current state of the threat.
     */
    @ProtoField(tag = 1, type = ENUM)
    public final NetworkThreatState threat_state;

    @ProtoField(tag = 2, messageType = PortScanResult.class, label = REPEATED)
    public final List<PortScanResult> port_scan_results;

    public PortScanThreat(NetworkThreatState threat_state,
        List<PortScanResult> port_scan_results) {
        this.threat_state = threat_state;
        this.port_scan_results = immutableCopyOf(port_scan_results);
    }

    /**
     * Forwards both builder fields to the public constructor, then hands the builder to
     * setBuilder.
     */
    private PortScanThreat(Builder builder) {
        this(builder.threat_state, builder.port_scan_results);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PortScanThreat)) {
            return false;
        }
        PortScanThreat o = (PortScanThreat) other;
        return equals(threat_state, o.threat_state)
            && equals(port_scan_results, o.port_scan_results);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: a message with both fields null hashes to 0*37 + 1 = 1. That value is
            // nonzero and therefore cached, because only the null list adds 1 rather than 0.
            result = threat_state != null ? threat_state.hashCode() : 0;
            result = result * 37 + (port_scan_results != null ? port_scan_results.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PortScanThreat> {

        public NetworkThreatState threat_state;
        public List<PortScanResult> port_scan_results;

        public Builder() {
        }

        /**
         * A null message yields an empty builder. Otherwise the result list is taken through
         * copyOf and the enum is shared.
         */
        public Builder(PortScanThreat message) {
            super(message);
            if (message == null) {
                return;
            }
            this.threat_state = message.threat_state;
            this.port_scan_results = copyOf(message.port_scan_results);
        }

        public Builder threat_state(NetworkThreatState threat_state) {
            this.threat_state = threat_state;
            return this;
        }

        /**
         * Assigning the public port_scan_results field directly stores the list without
         * checkForNulls.
         */
        public Builder port_scan_results(List<PortScanResult> port_scan_results) {
            this.port_scan_results = checkForNulls(port_scan_results);
            return this;
        }

        @Override
        public PortScanThreat build() {
            return new PortScanThreat(this);
        }
    }

}
