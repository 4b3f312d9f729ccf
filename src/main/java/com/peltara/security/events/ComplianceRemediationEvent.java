/*
 * Defines an immutable Wire protocol-buffer message for a compliance remediation event, made of
 * three nested messages: a Header naming the device and event, a Context holding an Android or iOS
 * package profile (stored as detection), and an optional PolicyContext listing policy GUIDs. Each
 * message has a mutable Builder whose setters only store values. Only the build() methods of
 * Header and of the outer event check required fields. equals compares fields with a null-safe
 * helper, and hashCode is computed on first use and cached in the inherited hashCode field.
 */
package com.peltara.security.events;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.IosPackageProfile;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ComplianceRemediationEvent extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Carries the policy GUIDs the event refers to; it has no required fields, so an empty builder
     * still builds.
     */
    public static final class PolicyContext extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * Default for the repeated field: an empty list, not null.
         */
        public static final List<String> DEFAULT_POLICY_GUID = Collections.emptyList();

        /**
         * REPEATED fields map to a list; order is kept and enters both equals and hashCode.
         */
        @ProtoField(tag = 1, label = Label.REPEATED, type = Datatype.STRING)
        public final List<String> policy_guid;

        /**
         * Private constructor taking a builder. Sets internal fields and builder. Does not populate
         * hashcode.
         */
        private PolicyContext(Builder builder) {
            // Fields are assigned through the public constructor first, then the builder is handed
            // to setBuilder, so the immutable copy of the list exists before the builder is
            // attached.
            this(builder.policy_guid);
            setBuilder(builder);
        }

        public PolicyContext(List<String> policy_guid) {
            // The message keeps its own immutable list, so later edits to the caller's list do not
            // alter this message.
            this.policy_guid = immutableCopyOf(policy_guid);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PolicyContext)) {
                return false;
            }
            PolicyContext that = (PolicyContext) obj;
            // The lists are compared element by element in order, so the same GUIDs in a different
            // order are not equal.
            return equals(policy_guid, that.policy_guid);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // A null list hashes to 1, and so does an empty list, since List.hashCode of an
                // empty list is 1; both therefore land in the same bucket.
                result = policy_guid != null ? policy_guid.hashCode() : 1;
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder class for PolicyContext
         */
        public static final class Builder extends Message.Builder<PolicyContext> {

            public List<String> policy_guid;

            public Builder() {
                super();
            }

            public Builder(PolicyContext message) {
                super(message);
                if (message == null) {
                    return;
                }
                // Takes the list through copyOf rather than the message's own reference, so edits
                // to the builder's list stay in the builder.
                this.policy_guid = copyOf(message.policy_guid);
            }

            public Builder policy_guid(List<String> policy_guid) {
                // checkForNulls screens the list for null elements before it is stored, so a bad
                // entry fails here rather than at build time.
                this.policy_guid = checkForNulls(policy_guid);
                return this;
            }

            @Override
            public PolicyContext build() {
                return new PolicyContext(this);
            }
        }
    }

    /**
     * Identifies the device and the event; device_guid and event_guid are REQUIRED, timestamp is
     * optional and kept as a plain string.
     */
    public static final class Header extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_DEVICE_GUID = "";
        public static final String DEFAULT_TIMESTAMP = "";
        public static final String DEFAULT_EVENT_GUID = "";

        /**
         * Required: Builder.build() fails if this is still null.
         */
        @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.STRING)
        public final String device_guid;

        /**
         * Optional and held as text; no format is parsed or checked here.
         */
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String timestamp;

        @ProtoField(tag = 3, label = Label.REQUIRED, type = Datatype.STRING)
        public final String event_guid;

        /**
         * Private constructor taking a builder. Sets internal fields and builder. Does not populate
         * hashcode.
         */
        private Header(Builder builder) {
            this(builder.device_guid, builder.timestamp, builder.event_guid);
            setBuilder(builder);
        }

        public Header(String device_guid, String timestamp, String event_guid) {
            this.device_guid = device_guid;
            this.timestamp = timestamp;
            this.event_guid = event_guid;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            Header that = (Header) obj;
            return equals(device_guid, that.device_guid) && equals(timestamp, that.timestamp)
                    && equals(event_guid, that.event_guid);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Each field is folded in with multiplier 37 and null counts as 0; for device "a"
                // (97), no timestamp and event "b" (98): 97*37 = 3589, 3589*37 = 132793, plus 98
                // gives 132891.
                result = device_guid != null ? device_guid.hashCode() : 0;
                result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
                result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder class for Header
         */
        public static final class Builder extends Message.Builder<Header> {

            public String device_guid;
            public String timestamp;
            public String event_guid;

            public Builder() {
                super();
            }

            public Builder(Header message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.device_guid = message.device_guid;
                this.timestamp = message.timestamp;
                this.event_guid = message.event_guid;
            }

            public Builder device_guid(String device_guid) {
                this.device_guid = device_guid;
                return this;
            }

            public Builder timestamp(String timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder event_guid(String event_guid) {
                this.event_guid = event_guid;
                return this;
            }

            @Override
            public Header build() {
                // The required-field check runs before construction, so a builder missing
                // device_guid or event_guid never produces a Header.
                checkRequiredFields();
                return new Header(this);
            }
        }
    }

    /**
     * Holds the detected package profile for either platform; nothing here requires exactly one of
     * them, so both or neither may be set.
     */
    public static final class Context extends Message {

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1)
        public final AndroidPackageProfile android_context;

        @ProtoField(tag = 2)
        public final IosPackageProfile ios_context;

        /**
         * Private constructor taking a builder. Sets internal fields and builder. Does not populate
         * hashcode.
         */
        private Context(Builder builder) {
            this(builder.android_context, builder.ios_context);
            setBuilder(builder);
        }

        public Context(AndroidPackageProfile android_context, IosPackageProfile ios_context) {
            this.android_context = android_context;
            this.ios_context = ios_context;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Context)) {
                return false;
            }
            Context that = (Context) obj;
            // Both profiles must match; two Contexts that both lack a profile compare equal on
            // that field.
            return equals(android_context, that.android_context)
                    && equals(ios_context, that.ios_context);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = android_context != null ? android_context.hashCode() : 0;
                result = result * 37 + (ios_context != null ? ios_context.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder class for Context
         */
        public static final class Builder extends Message.Builder<Context> {

            public AndroidPackageProfile android_context;
            public IosPackageProfile ios_context;

            public Builder() {
                super();
            }

            public Builder(Context message) {
                super(message);
                if (message == null) {
                    return;
                }
                // The profiles are nested messages and are shared by reference, not copied.
                this.android_context = message.android_context;
                this.ios_context = message.ios_context;
            }

            public Builder android_context(AndroidPackageProfile android_context) {
                this.android_context = android_context;
                return this;
            }

            public Builder ios_context(IosPackageProfile ios_context) {
                this.ios_context = ios_context;
                return this;
            }

            @Override
            public Context build() {
                // No required-field check is made, since neither profile is required.
                return new Context(this);
            }
        }
    }

    /**
     * Required at the outer level, along with detection; build() rejects an event lacking either.
     */
    @ProtoField(tag = 1, label = Label.REQUIRED)
    public final Header header;

    @ProtoField(tag = 2, label = Label.REQUIRED)
    public final Context detection;

    /**
     * Optional: an event may be built without any policy context.
     */
    @ProtoField(tag = 3)
    public final PolicyContext policy;

    /**
     * Private constructor taking a builder. Sets internal fields and builder. Does not populate
     * hashcode.
     */
    private ComplianceRemediationEvent(Builder builder) {
        this(builder.header, builder.detection, builder.policy);
        setBuilder(builder);
    }

    /**
     * This public constructor performs no required-field check, so only the Builder path
     * guarantees header and detection are present.
     */
    public ComplianceRemediationEvent(Header header, Context detection, PolicyContext policy) {
        this.header = header;
        this.detection = detection;
        this.policy = policy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComplianceRemediationEvent)) {
            return false;
        }
        ComplianceRemediationEvent that = (ComplianceRemediationEvent) obj;
        return equals(header, that.header) && equals(detection, that.detection)
                && equals(policy, that.policy);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A cached value of 0 reads as "not yet computed", so an event whose combined hash is
            // 0 recomputes it on each call.
            result = header != null ? header.hashCode() : 0;
            result = result * 37 + (detection != null ? detection.hashCode() : 0);
            result = result * 37 + (policy != null ? policy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder class for ComplianceRemediationEvent
     */
    public static final class Builder extends Message.Builder<ComplianceRemediationEvent> {

        public Header header;
        public Context detection;
        public PolicyContext policy;

        public Builder() {
            super();
        }

        public Builder(ComplianceRemediationEvent message) {
            super(message);
            if (message == null) {
                return;
            }
            // Nested messages are taken over by reference; they are immutable, so sharing them
            // does not let the builder alter the source event.
            this.header = message.header;
            this.detection = message.detection;
            this.policy = message.policy;
        }

        public Builder header(Header header) {
            this.header = header;
            return this;
        }

        public Builder detection(Context detection) {
            this.detection = detection;
            return this;
        }

        public Builder policy(PolicyContext policy) {
            this.policy = policy;
            return this;
        }

        @Override
        public ComplianceRemediationEvent build() {
            // Checks header and detection only; fields inside the nested messages were checked
            // when those messages were built.
            checkRequiredFields();
            return new ComplianceRemediationEvent(this);
        }
    }
}
