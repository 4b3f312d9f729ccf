/*
 * Defines the protobuf message for a binary remediation event as Wire classes: a required Header,
 * a required Context, and a repeated list of AssessmentMessage, with the nested types Context,
 * AndroidResponseEvent and Header described alongside. Every type is built the same way: callers
 * fill a mutable Builder through chained setters, build() runs checkRequiredFields where the type
 * has REQUIRED fields, and a private constructor copies the builder fields into the public
 * constructor before handing the builder to the base Message. Messages are immutable after
 * construction, and each one caches its hash in the inherited hashCode field the first time it is
 * asked.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Fields are declared detection_context, assessments, header, but their tags are 2, 3 and 1; the
 * tag numbers, not the declaration order, identify each field on the wire.
 */
public final class BinaryRemediationEvent extends Message {

    /**
     * Holds nothing but public, unchecked fields until build(); each setter returns the same
     * builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<BinaryRemediationEvent> {

        public Context detection_context;

        public List<AssessmentMessage> assessments;

        public Header header;

        public Builder() {
        }

        /**
         * A null message yields an empty builder. Header and Context are shared by reference with
         * the source message, while the assessments list is passed through copyOf.
         */
        public Builder(BinaryRemediationEvent message) {
            super(message);
            if (message == null)
                return;
            this.header = message.header;
            this.detection_context = message.detection_context;
            this.assessments = copyOf(message.assessments);
        }

        /**
         * checkRequiredFields runs before construction so a builder missing header or
         * detection_context, the two REQUIRED fields here, does not produce a message; the nested
         * messages must already be built.
         */
        public BinaryRemediationEvent build() {
            checkRequiredFields();
            return new BinaryRemediationEvent(this);
        }

        /**
         * The only setter that validates its argument: the list goes through checkForNulls before
         * being stored, whereas the single-value setters accept anything, including null.
         */
        public Builder assessments(List<AssessmentMessage> assessments) {
            this.assessments = checkForNulls(assessments);
            return this;
        }

        public Builder detection_context(Context detection_context) {
            this.detection_context = detection_context;
            return this;
        }

        public Builder header(Header header) {
            this.header = header;
            return this;
        }
    }

    /**
     * Neither constructor substitutes this value; it is only exposed for callers that want the
     * value to use for an absent list.
     */
    public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 2
    )
    public final Context detection_context;

    @ProtoField(
        label = Message.Label.REPEATED,
        messageType = AssessmentMessage.class,
        tag = 3
    )
    public final List<AssessmentMessage> assessments;

    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 1
    )
    public final Header header;

    /**
     * Calling this constructor directly skips checkRequiredFields, so null header or
     * detection_context are accepted here; only the list is wrapped with immutableCopyOf.
     */
    public BinaryRemediationEvent(Header header, Context detection_context, List<AssessmentMessage> assessments) {
        this.header = header;
        this.detection_context = detection_context;
        this.assessments = immutableCopyOf(assessments);
    }

    /**
     * The field values must be assigned through this(...) before setBuilder, since Java requires
     * the delegating call to come first.
     */
    private BinaryRemediationEvent(Builder builder) {
        this(builder.header, builder.detection_context, builder.assessments);
        setBuilder(builder);
    }

    /**
     * The local equals flag is never changed, so the method returns true only when all three field
     * comparisons pass; a non-BinaryRemediationEvent, including null, fails the instanceof test.
     */
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryRemediationEvent)) {
            return false;
        }
        BinaryRemediationEvent other = (BinaryRemediationEvent) obj;
        if (equals(this.header, other.header)
            && equals(this.detection_context, other.detection_context)
            && equals(this.assessments, other.assessments)) {
            return equals;
        }
        return false;
    }

    /**
     * Zero in the cached field means the hash has not been computed. Unlike the nested types,
     * lastHash starts at 1, so a null assessments list contributes 1: with every field null the
     * result is ((0*37)+0)*37 + 1 = 1.
     */
    public final int hashCode() {
        int lastHash = 1;
        int cachedHash = this.hashCode;
        if (cachedHash == 0) {
            int result = (((this.header != null ? this.header.hashCode() : 0) * 37) +
                (this.detection_context != null ? this.detection_context.hashCode() : 0)) *
                37;
            if (this.assessments != null) {
                lastHash = this.assessments.hashCode();
            }
            cachedHash = result + lastHash;
            this.hashCode = cachedHash;
        }
        return cachedHash;
    }

    /**
     * Both fields carry no label, so neither is required and its builder has no required-field
     * check.
     */
    public static final class Context extends Message {

        public static final class Builder extends Message.Builder<Context> {

            public BinaryDetectionEvent.Context binary_context;

            public AndroidResponseEvent android_response;

            public Builder() {
            }

            public Builder(Context message) {
                super(message);
                if (message == null)
                    return;
                this.android_response = message.android_response;
                this.binary_context = message.binary_context;
            }

            /**
             * Skips checkRequiredFields because Context has no REQUIRED fields; an empty builder
             * yields a Context with both fields null.
             */
            public Context build() {
                return new Context(this);
            }

            public Builder android_response(AndroidResponseEvent android_response) {
                this.android_response = android_response;
                return this;
            }

            public Builder binary_context(BinaryDetectionEvent.Context binary_context) {
                this.binary_context = binary_context;
                return this;
            }
        }

        private static final long serialVersionUID = 0L;

        @ProtoField(
            tag = 1
        )
        public final AndroidResponseEvent android_response;

        @ProtoField(
            tag = 2
        )
        public final BinaryDetectionEvent.Context binary_context;

        public Context(AndroidResponseEvent android_response, BinaryDetectionEvent.Context binary_context) {
            this.android_response = android_response;
            this.binary_context = binary_context;
        }

        private Context(Builder builder) {
            this(builder.android_response, builder.binary_context);
            setBuilder(builder);
        }

        public final boolean equals(Object obj) {
            boolean equals = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Context)) {
                return false;
            }
            Context other = (Context) obj;
            if (equals(this.android_response, other.android_response)
                && equals(this.binary_context, other.binary_context)) {
                return equals;
            }
            return false;
        }

        /**
         * With android_response hashing to h and binary_context null the result is h*37. When both
         * are null the hash is 0, the same as the not-computed marker, so it is recomputed on
         * every call.
         */
        public final int hashCode() {
            int lastHash = 0;
            int cachedHash = this.hashCode;
            if (cachedHash == 0) {
                int result = (this.android_response != null ? this.android_response.hashCode() : 0) *
                    37;
                if (this.binary_context != null) {
                    lastHash = this.binary_context.hashCode();
                }
                cachedHash = result + lastHash;
                this.hashCode = cachedHash;
            }
            return cachedHash;
        }
    }

    /**
     * Records how a response was applied to an Android package: response is REQUIRED, while uri
     * and package_name are optional strings.
     */
    public static final class AndroidResponseEvent extends Message {

        public static final class Builder extends Message.Builder<AndroidResponseEvent> {

            public Response response;

            public String package_name;

            public String uri;

            public Builder() {
            }

            public Builder(AndroidResponseEvent message) {
                super(message);
                if (message == null)
                    return;
                this.uri = message.uri;
                this.package_name = message.package_name;
                this.response = message.response;
            }

            /**
             * Rejects a builder whose response is null before the message is created; uri and
             * package_name may stay null.
             */
            public AndroidResponseEvent build() {
                checkRequiredFields();
                return new AndroidResponseEvent(this);
            }

            public Builder package_name(String package_name) {
                this.package_name = package_name;
                return this;
            }

            public Builder response(Response response) {
                this.response = response;
                return this;
            }

            public Builder uri(String uri) {
                this.uri = uri;
                return this;
            }
        }

        /**
         * This and the other two DEFAULT_ constants are not applied by the constructors; unset
         * fields stay null in the message.
         */
        public static final String DEFAULT_PACKAGE_NAME = "";

        public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

        public static final String DEFAULT_URI = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(
            tag = 2,
            type = Message.Datatype.STRING
        )
        public final String package_name;

        @ProtoField(
            label = Message.Label.REQUIRED,
            tag = 3,
            type = Message.Datatype.ENUM
        )
        public final Response response;

        @ProtoField(
            tag = 1,
            type = Message.Datatype.STRING
        )
        public final String uri;

        public AndroidResponseEvent(String uri, String package_name, Response response) {
            this.uri = uri;
            this.package_name = package_name;
            this.response = response;
        }

        private AndroidResponseEvent(Builder builder) {
            this(builder.uri, builder.package_name, builder.response);
            setBuilder(builder);
        }

        public final boolean equals(Object obj) {
            boolean equals = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AndroidResponseEvent)) {
                return false;
            }
            AndroidResponseEvent other = (AndroidResponseEvent) obj;
            if (equals(this.uri, other.uri) && equals(this.package_name, other.package_name) && equals(this.response, other.response)) {
                return equals;
            }
            return false;
        }

        /**
         * Worked example: uri "a" (String hash 97) with package_name and response null gives
         * ((97*37)+0)*37 + 0 = 132793.
         */
        public final int hashCode() {
            int lastHash = 0;
            int cachedHash = this.hashCode;
            if (cachedHash == 0) {
                int result = (((this.uri != null ? this.uri.hashCode() : 0) * 37) +
                    (this.package_name != null ? this.package_name.hashCode() : 0)) *
                    37;
                if (this.response != null) {
                    lastHash = this.response.hashCode();
                }
                cachedHash = result + lastHash;
                this.hashCode = cachedHash;
            }
            return cachedHash;
        }
    }

    /**
     * Identifies the event and device: event_id, device_guid and event_guid are REQUIRED,
     * keymaster_token and timestamp are optional; timestamp is kept as a string, not parsed.
     */
    public static final class Header extends Message {

        public static final class Builder extends Message.Builder<Header> {

            public Long event_id;

            public String device_guid;

            public String keymaster_token;

            public String event_guid;

            public String timestamp;

            public Builder() {
            }

            /**
             * A null message leaves every field null; all five values are immutable types and are
             * copied by reference.
             */
            public Builder(Header message) {
                super(message);
                if (message == null)
                    return;
                this.event_id = message.event_id;
                this.device_guid = message.device_guid;
                this.event_guid = message.event_guid;
                this.keymaster_token = message.keymaster_token;
                this.timestamp = message.timestamp;
            }

            /**
             * event_id, device_guid and event_guid are checked here; keymaster_token and timestamp
             * may be left unset.
             */
            public Header build() {
                checkRequiredFields();
                return new Header(this);
            }

            public Builder device_guid(String device_guid) {
                this.device_guid = device_guid;
                return this;
            }

            public Builder event_guid(String event_guid) {
                this.event_guid = event_guid;
                return this;
            }

            public Builder event_id(Long event_id) {
                this.event_id = event_id;
                return this;
            }

            public Builder keymaster_token(String keymaster_token) {
                this.keymaster_token = keymaster_token;
                return this;
            }

            public Builder timestamp(String timestamp) {
                this.timestamp = timestamp;
                return this;
            }
        }

        /**
         * Like the string defaults below, this is not applied by the constructor, so an unset
         * event_id stays null rather than 0.
         */
        public static final Long DEFAULT_EVENT_ID = Long.valueOf(0);

        public static final String DEFAULT_DEVICE_GUID = "";

        public static final String DEFAULT_EVENT_GUID = "";

        public static final String DEFAULT_KEYMASTER_TOKEN = "";

        public static final String DEFAULT_TIMESTAMP = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(
            label = Message.Label.REQUIRED,
            tag = 2,
            type = Message.Datatype.STRING
        )
        public final String device_guid;

        @ProtoField(
            label = Message.Label.REQUIRED,
            tag = 3,
            type = Message.Datatype.STRING
        )
        public final String event_guid;

        @ProtoField(
            label = Message.Label.REQUIRED,
            tag = 1,
            type = Message.Datatype.INT64
        )
        public final Long event_id;

        @ProtoField(
            tag = 4,
            type = Message.Datatype.STRING
        )
        public final String keymaster_token;

        @ProtoField(
            tag = 5,
            type = Message.Datatype.STRING
        )
        public final String timestamp;

        public Header(Long event_id, String device_guid, String event_guid, String keymaster_token, String timestamp) {
            this.event_id = event_id;
            this.device_guid = device_guid;
            this.event_guid = event_guid;
            this.keymaster_token = keymaster_token;
            this.timestamp = timestamp;
        }

        private Header(Builder builder) {
            this(builder.event_id, builder.device_guid, builder.event_guid, builder.keymaster_token, builder.timestamp);
            setBuilder(builder);
        }

        public final boolean equals(Object obj) {
            boolean equals = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            Header other = (Header) obj;
            if (equals(this.event_id, other.event_id)
                && equals(this.device_guid, other.device_guid)
                && equals(this.event_guid, other.event_guid)
                && equals(this.keymaster_token, other.keymaster_token)
                && equals(this.timestamp, other.timestamp)) {
                return equals;
            }
            return false;
        }

        /**
         * Folds the five fields left to right, multiplying by 37 before each addition; int
         * arithmetic wraps silently on overflow, and an all-null Header hashes to 0, so it is
         * recomputed on every call.
         */
        public final int hashCode() {
            int lastHash = 0;
            int cachedHash = this.hashCode;
            if (cachedHash == 0) {
                int result = (((((((this.event_id != null ? this.event_id.hashCode() : 0) * 37) +
                    (this.device_guid != null ? this.device_guid.hashCode() : 0)) *
                    37) +
                    (this.event_guid != null ? this.event_guid.hashCode() : 0)) *
                    37) +
                    (this.keymaster_token != null ? this.keymaster_token.hashCode() : 0)) *
                    37;
                if (this.timestamp != null) {
                    lastHash = this.timestamp.hashCode();
                }
                cachedHash = result + lastHash;
                this.hashCode = cachedHash;
            }
            return cachedHash;
        }
    }
}
