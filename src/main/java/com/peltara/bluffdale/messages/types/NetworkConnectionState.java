/*
 * Defines an immutable Wire protocol-buffer message that reports one network threat. It carries a
 * required threat identifier, several deprecated per-threat lists and a trigger, assessment and
 * policy metadata, and one of three threat payloads chosen through the builder. Callers fill a
 * NetworkConnectionState.Builder and then call build(), which checks the REQUIRED-labelled fields.
 * build() then passes the builder to a private constructor that forwards every field to the public
 * constructor. equals and hashCode cover the same twelve fields, and the hash is cached in the
 * inherited hashCode field once it comes out nonzero.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.enums.Response;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.ONE_OF;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 *  Container for all of the possible types of network threats.
 */
public final class NetworkConnectionState extends Message {

    /**
     * These are the published defaults for each field, but the constructors do not substitute
     * them, so a scalar field left unset stays null in the built message.
     */
    public static final String DEFAULT_THREAT_GUID = "";
    private static final long serialVersionUID = 0L;
    public static final List<MiTMThreatState> DEFAULT_THREAT_STATE = Collections.emptyList();
    public static final List<ProbingResult> DEFAULT_PROBING_RESULTS = Collections.emptyList();
    public static final List<AnomalousProperties> DEFAULT_ANOMALOUS_PROPERTIES = Collections.emptyList();
    public static final ProbingTrigger DEFAULT_TRIGGER = ProbingTrigger.PROBING_TRIGGER_UNKNOWN;
    public static final Long DEFAULT_ASSESSMENT_ID = 0L;
    public static final Response DEFAULT_CLIENT_RESPONSE = Response.NO_ACTION;
    /**
     * Initialised from DEFAULT_ASSESSMENT_ID, so both defaults are 0L.
     */
    public static final Long DEFAULT_CLIENT_POLICY_VERSION = DEFAULT_ASSESSMENT_ID;

    /**
     *  GUID identifying the network threat.
     */
    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String threat_guid;

    /**
     *  States of the MiTM threat.
     */
    @Deprecated
    @ProtoField(tag = 2, type = ENUM, enumType = MiTMThreatState.class, label = REPEATED, deprecated = true)
    public final List<MiTMThreatState> threat_state;

    /**
     *  Probing results.
     */
    @Deprecated
    @ProtoField(tag = 3, messageType = ProbingResult.class, label = REPEATED, deprecated = true)
    public final List<ProbingResult> probing_results;

    /**
     *  Anomalous properties detected.
     */
    @Deprecated
    @ProtoField(tag = 4, type = ENUM, enumType = AnomalousProperties.class, label = REPEATED, deprecated = true)
    public final List<AnomalousProperties> anomalous_properties;

    /**
     *  What triggered us to update the current state.
     */
    @Deprecated
    @ProtoField(tag = 5, type = ENUM, label = REQUIRED, deprecated = true)
    public final ProbingTrigger trigger;

    /** Optional details about the network environment. */
    @ProtoField(tag = 6)
    public final NetworkContext network_context;

    /**
     *  Id correlating the information that led to this report.
     */
    @ProtoField(tag = 7, type = INT64)
    public final Long assessment_id;

    /**
     *  Response taken by the client
     */
    @ProtoField(tag = 8, type = ENUM)
    public final Response client_response;

    /**
     *  Version of the client policy on the device
     */
    @ProtoField(tag = 9, type = INT64)
    public final Long client_policy_version;

    /**
     * MitM threat type
     */
    @ProtoField(tag = 100, label = ONE_OF)
    public final MiTMThreat threat_mitm;

    /** ARP threat type */
    @ProtoField(tag = 101, label = ONE_OF)
    public final ArpThreat threat_arp;

    /** Port scan threat type */
    @ProtoField(tag = 102, label = ONE_OF)
    public final PortScanThreat threat_port_scan;

    /**
     * Stores every argument as given and passes the three lists through immutableCopyOf. Unlike
     * the builder setters, it does not clear the other threat_* fields, so all three can be
     * non-null when this constructor is called directly.
     */
    public NetworkConnectionState(String threat_guid, List<MiTMThreatState> threat_state,
        List<ProbingResult> probing_results, List<AnomalousProperties> anomalous_properties,
        ProbingTrigger trigger, NetworkContext network_context, Long assessment_id, Response client_response,
        Long client_policy_version, MiTMThreat threat_mitm,
        ArpThreat threat_arp, PortScanThreat threat_port_scan) {
        this.threat_guid = threat_guid;
        this.threat_state = immutableCopyOf(threat_state);
        this.probing_results = immutableCopyOf(probing_results);
        this.anomalous_properties = immutableCopyOf(anomalous_properties);
        this.trigger = trigger;
        this.network_context = network_context;
        this.assessment_id = assessment_id;
        this.client_response = client_response;
        this.client_policy_version = client_policy_version;
        this.threat_mitm = threat_mitm;
        this.threat_arp = threat_arp;
        this.threat_port_scan = threat_port_scan;
    }

    /**
     * Reached only from build(). It forwards the builder's public fields in constructor order and
     * then hands the builder to setBuilder, after every field has been assigned.
     */
    private NetworkConnectionState(Builder builder) {
        this(builder.threat_guid, builder.threat_state, builder.probing_results,
            builder.anomalous_properties, builder.trigger, builder.network_context, builder.assessment_id,
            builder.client_response, builder.client_policy_version,
            builder.threat_mitm, builder.threat_arp, builder.threat_port_scan);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof NetworkConnectionState)) {
            return false;
        }
        NetworkConnectionState o = (NetworkConnectionState) other;
        // Compares all twelve fields with the base class's equals helper and stops at the first
        // mismatch. The three threat payloads are compared slot by slot, so two messages match
        // only if they hold an equal payload in the same slot.
        return equals(threat_guid, o.threat_guid)
            && equals(threat_state, o.threat_state)
            && equals(probing_results, o.probing_results)
            && equals(anomalous_properties, o.anomalous_properties)
            && equals(trigger, o.trigger)
            && equals(network_context, o.network_context)
            && equals(assessment_id, o.assessment_id)
            && equals(client_response, o.client_response)
            && equals(client_policy_version, o.client_policy_version)
            && equals(threat_mitm, o.threat_mitm)
            && equals(threat_arp, o.threat_arp)
            && equals(threat_port_scan, o.threat_port_scan);
    }

    @Override
    public int hashCode() {
        // hashCode is the field inherited from Message and holds 0 until computed. A computed
        // result of 0 cannot be told apart from not cached, so such a message recomputes on every
        // call.
        int result = hashCode;
        if (result == 0) {
            // Folds fields in declaration order with multiplier 37. A null list contributes 1,
            // while every other null field contributes 0. Intermediate products can overflow int
            // and wrap, which Java defines, so the result is still deterministic.
            result = threat_guid != null ? threat_guid.hashCode() : 0;
            result = result * 37 + (threat_state != null ? threat_state.hashCode() : 1);
            result = result * 37 + (probing_results != null ? probing_results.hashCode() : 1);
            result = result * 37 + (anomalous_properties != null ? anomalous_properties.hashCode() : 1);
            result = result * 37 + (trigger != null ? trigger.hashCode() : 0);
            result = result * 37 + (network_context != null ? network_context.hashCode() : 0);
            result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
            result = result * 37 + (client_response != null ? client_response.hashCode() : 0);
            result = result * 37 + (client_policy_version != null ? client_policy_version.hashCode() : 0);
            result = result * 37 + (threat_mitm != null ? threat_mitm.hashCode() : 0);
            result = result * 37 + (threat_arp != null ? threat_arp.hashCode() : 0);
            result = result * 37 + (threat_port_scan != null ? threat_port_scan.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Its public fields mirror the message and can be assigned directly. Only the fluent setters
     * run lists through checkForNulls and keep the three threat payloads mutually exclusive.
     */
    public static final class Builder extends Message.Builder<NetworkConnectionState> {

        public String threat_guid;

        public List<MiTMThreatState> threat_state;

        public List<ProbingResult> probing_results;

        public List<AnomalousProperties> anomalous_properties;

        public ProbingTrigger trigger;

        public NetworkContext network_context;

        public Long assessment_id;

        public Response client_response;

        public Long client_policy_version;

        public MiTMThreat threat_mitm;

        public ArpThreat threat_arp;

        public PortScanThreat threat_port_scan;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message, and a null message gives an empty builder.
         * Lists pass through copyOf, while strings, numbers, enums and nested messages are shared
         * by reference.
         */
        public Builder(NetworkConnectionState message) {
            super(message);
            if (message == null) {
                return;
            }
            this.threat_guid = message.threat_guid;
            this.threat_state = copyOf(message.threat_state);
            this.probing_results = copyOf(message.probing_results);
            this.anomalous_properties = copyOf(message.anomalous_properties);
            this.trigger = message.trigger;
            this.network_context = message.network_context;
            this.assessment_id = message.assessment_id;
            this.client_response = message.client_response;
            this.client_policy_version = message.client_policy_version;
            this.threat_mitm = message.threat_mitm;
            this.threat_arp = message.threat_arp;
            this.threat_port_scan = message.threat_port_scan;
        }

        public Builder threat_guid(String threat_guid) {
            this.threat_guid = threat_guid;
            return this;
        }

        /**
         * The deprecated setters still work and store their values like the others.
         */
        @Deprecated
        public Builder threat_state(List<MiTMThreatState> threat_state) {
            this.threat_state = checkForNulls(threat_state);
            return this;
        }

        @Deprecated
        public Builder probing_results(List<ProbingResult> probing_results) {
            this.probing_results = checkForNulls(probing_results);
            return this;
        }

        @Deprecated
        public Builder anomalous_properties(List<AnomalousProperties> anomalous_properties) {
            this.anomalous_properties = checkForNulls(anomalous_properties);
            return this;
        }

        /**
         * trigger keeps label REQUIRED in its ProtoField annotation despite being deprecated, so
         * build() still requires it.
         */
        @Deprecated
        public Builder trigger(ProbingTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder network_context(NetworkContext network_context) {
            this.network_context = network_context;
            return this;
        }

        public Builder assessment_id(Long assessment_id) {
            this.assessment_id = assessment_id;
            return this;
        }

        public Builder client_response(Response client_response) {
            this.client_response = client_response;
            return this;
        }

        public Builder client_policy_version(Long client_policy_version) {
            this.client_policy_version = client_policy_version;
            return this;
        }

        /**
         * The three threat setters enforce the oneof: each stores its argument and nulls the other
         * two, so the last call wins. For example, threat_mitm(m).threat_port_scan(p) leaves
         * threat_mitm and threat_arp null. Passing null clears all three.
         */
        public Builder threat_mitm(MiTMThreat threat_mitm) {
            this.threat_mitm = threat_mitm;
            this.threat_arp = null;
            this.threat_port_scan = null;
            return this;
        }

        /**
         * Same clearing rule: setting the ARP payload drops any MitM or port scan payload set
         * earlier.
         */
        public Builder threat_arp(ArpThreat threat_arp) {
            this.threat_arp = threat_arp;
            this.threat_mitm = null;
            this.threat_port_scan = null;
            return this;
        }

        /**
         * Same clearing rule: setting the port scan payload drops any MitM or ARP payload set
         * earlier.
         */
        public Builder threat_port_scan(PortScanThreat threat_port_scan) {
            this.threat_port_scan = threat_port_scan;
            this.threat_mitm = null;
            this.threat_arp = null;
            return this;
        }

        @Override
        public NetworkConnectionState build() {
            // This check must run before construction, so that a builder missing threat_guid or
            // trigger, the two REQUIRED fields, fails here instead of yielding a message.
            checkRequiredFields();
            return new NetworkConnectionState(this);
        }
    }
}
