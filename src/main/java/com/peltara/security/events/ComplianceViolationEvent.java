/*
 * Defines an immutable Wire protocol-buffer message for a compliance violation event, composed of
 * a required Header naming the device and event, a required Context (field detection) with an
 * Android or iOS package profile, and an optional PolicyContext with policy GUIDs. Values are
 * collected in each nested Builder, whose setters do no checking; Header.build() and the outer
 * build() reject missing required fields before any object is made. The private constructors set
 * fields through the public ones and then attach the builder with setBuilder. Hash codes are
 * computed lazily and cached in the inherited hashCode field.
 */
package com.peltara.security.events;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.IosPackageProfile;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ComplianceViolationEvent extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Lists the GUIDs of the policies tied to the violation; every field is optional, so an empty
     * builder still builds.
     */
    public static final class PolicyContext extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * The default is an empty list rather than null.
         */
        public static final List<String> DEFAULT_POLICY_GUID = Collections.emptyList();

        @ProtoField(tag = 1, label = Label.REPEATED, type = Datatype.STRING)
        public final List<String> policy_guid;

        /**
         * Private constructor taking a builder. Sets internal fields and builder. Does not populate
         * hashcode.
         */
        private PolicyContext(Builder builder) {
            // Field assignment comes before setBuilder, so the message's list copy is in place
            // when the builder is attached.
            this(builder.policy_guid);
            setBuilder(builder);
        }

        public PolicyContext(List<String> policy_guid) {
            // Stores an immutable list owned by the message, so later changes to the passed list
            // have no effect on it.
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
            // Order matters: ["a","b"] and ["b","a"] are not equal.
            return equals(policy_guid, that.policy_guid);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Null falls back to 1, the same value an empty list hashes to, so null and empty
                // give the same hash.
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
                // Uses copyOf instead of the message's own list, so changes made through the
                // builder do not leak back.
                this.policy_guid = copyOf(message.policy_guid);
            }

            public Builder policy_guid(List<String> policy_guid) {
                // Null elements are screened out by checkForNulls at set time rather than at build
                // time.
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
     * Holds device_guid and event_guid, both REQUIRED, and an optional timestamp string.
     */
    public static final class Header extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_DEVICE_GUID = "";
        public static final String DEFAULT_TIMESTAMP = "";
        public static final String DEFAULT_EVENT_GUID = "";

        /**
         * Must be set before build(), or checkRequiredFields rejects the builder.
         */
        @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.STRING)
        public final String device_guid;

        /**
         * Not required and not parsed; any string, or null, is accepted.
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
                // Null fields count as 0 and each step multiplies by 37; with device "x" (120),
                // timestamp null, event null: 120*37 = 4440, then 4440*37 = 164280.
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
                // The check comes first so that no Header is made with device_guid or event_guid
                // missing.
                checkRequiredFields();
                return new Header(this);
            }
        }
    }

    /**
     * Wraps the package profile for Android or iOS; neither is required and nothing stops both
     * being set.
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
            // Null-safe on each side, so two Contexts with no iOS profile match on that field.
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
                // The profile messages are shared by reference with the source Context.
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
                // Builds without any required-field check.
                return new Context(this);
            }
        }
    }

    /**
     * Required together with detection; the outer build() fails if either is null.
     */
    @ProtoField(tag = 1, label = Label.REQUIRED)
    public final Header header;

    @ProtoField(tag = 2, label = Label.REQUIRED)
    public final Context detection;

    /**
     * Optional; the event may carry no policy context at all.
     */
    @ProtoField(tag = 3)
    public final PolicyContext policy;

    /**
     * Private constructor taking a builder. Sets internal fields and builder. Does not populate
     * hashcode.
     */
    private ComplianceViolationEvent(Builder builder) {
        this(builder.header, builder.detection, builder.policy);
        setBuilder(builder);
    }

    /**
     * Calling this constructor directly skips the required-field check done in build(), so header
     * or detection can end up null.
     */
    public ComplianceViolationEvent(Header header, Context detection, PolicyContext policy) {
        this.header = header;
        this.detection = detection;
        this.policy = policy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComplianceViolationEvent)) {
            return false;
        }
        ComplianceViolationEvent that = (ComplianceViolationEvent) obj;
        return equals(header, that.header) && equals(detection, that.detection)
                && equals(policy, that.policy);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combined as header, then detection, then policy, each step times 37; a computed
            // value of 0 is not cached and is recomputed on the next call.
            result = header != null ? header.hashCode() : 0;
            result = result * 37 + (detection != null ? detection.hashCode() : 0);
            result = result * 37 + (policy != null ? policy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder class for ComplianceViolationEvent
     */
    public static final class Builder extends Message.Builder<ComplianceViolationEvent> {

        public Header header;
        public Context detection;
        public PolicyContext policy;

        public Builder() {
            super();
        }

        public Builder(ComplianceViolationEvent message) {
            super(message);
            if (message == null) {
                return;
            }
            // Nested messages are shared, not copied; being immutable, they cannot be changed
            // through the builder.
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
        public ComplianceViolationEvent build() {
            // Only header and detection are checked here; required fields inside Header were
            // already checked by Header.build().
            checkRequiredFields();
            return new ComplianceViolationEvent(this);
        }
    }
}
