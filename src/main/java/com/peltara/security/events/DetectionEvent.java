/*
 * Defines a flat Wire protobuf message for a single detection, carrying event identity fields, the
 * scanned item's uri, hash, package and name, how it was detected and answered, and repeated
 * signature strings and assessments. Callers set fields on the Builder, and build() checks the
 * five REQUIRED fields before the private constructor delegates to the public one and hands the
 * builder to the base Message. The message is immutable, compares field by field, and caches its
 * hash after the first computation.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.DetectionSource;
import com.peltara.security.events.enums.Heuristic;
import com.peltara.security.events.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Declaration order does not follow the tags: device_guid, keymaster_token, timestamp and
 * client_policy_version use tags 11 to 13 and 15, and event_guid, declared last, uses tag 14.
 */
public final class DetectionEvent extends Message {

    public static final class Builder extends Message.Builder<DetectionEvent> {

        public Long event_id;

        public String device_guid;

        public String keymaster_token;

        public String timestamp;

        public Long client_policy_version;

        public String uri;

        public String hash;

        public String package_name;

        public String name;

        public DetectionSource detection_source;

        public Heuristic heuristic;

        public Response response;

        public List<String> signatures;

        public List<AssessmentMessage> assessments;

        public String event_guid;

        public Builder() {
        }

        /**
         * A null message gives an empty builder; the two lists pass through copyOf and every other
         * field is assigned by reference.
         */
        public Builder(DetectionEvent message) {
            super(message);
            if (message == null)
                return;
            this.event_id = message.event_id;
            this.device_guid = message.device_guid;
            this.keymaster_token = message.keymaster_token;
            this.timestamp = message.timestamp;
            this.client_policy_version = message.client_policy_version;
            this.uri = message.uri;
            this.hash = message.hash;
            this.package_name = message.package_name;
            this.name = message.name;
            this.detection_source = message.detection_source;
            this.heuristic = message.heuristic;
            this.response = message.response;
            this.signatures = copyOf(message.signatures);
            this.assessments = copyOf(message.assessments);
            this.event_guid = message.event_guid;
        }

        /**
         * Rejects a builder missing any of event_id, uri, detection_source, heuristic or response;
         * every other field, including both lists, may be left null.
         */
        public DetectionEvent build() {
            checkRequiredFields();
            return new DetectionEvent(this);
        }

        /**
         * This setter and signatures() are the only ones that validate input, passing the list
         * through checkForNulls before storing it.
         */
        public Builder assessments(List<AssessmentMessage> assessments) {
            this.assessments = checkForNulls(assessments);
            return this;
        }

        public Builder client_policy_version(Long client_policy_version) {
            this.client_policy_version = client_policy_version;
            return this;
        }

        public Builder detection_source(DetectionSource detection_source) {
            this.detection_source = detection_source;
            return this;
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

        public Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        public Builder heuristic(Heuristic heuristic) {
            this.heuristic = heuristic;
            return this;
        }

        public Builder keymaster_token(String keymaster_token) {
            this.keymaster_token = keymaster_token;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder response(Response response) {
            this.response = response;
            return this;
        }

        public Builder signatures(List<String> signatures) {
            this.signatures = checkForNulls(signatures);
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder uri(String uri) {
            this.uri = uri;
            return this;
        }
    }

    public static final String DEFAULT_DEVICE_GUID = "";

    public static final String DEFAULT_EVENT_GUID = "";

    public static final String DEFAULT_HASH = "";

    public static final String DEFAULT_KEYMASTER_TOKEN = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PACKAGE_NAME = "";

    public static final String DEFAULT_TIMESTAMP = "";

    public static final String DEFAULT_URI = "";

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EVENT_ID = Long.valueOf(0);

    /**
     * Refers to the same Long 0 instance as DEFAULT_EVENT_ID; neither default is applied by the
     * constructors.
     */
    public static final Long DEFAULT_CLIENT_POLICY_VERSION = DEFAULT_EVENT_ID;

    /**
     * The enum defaults here are exposed constants only; a builder without detection_source,
     * heuristic or response fails build() rather than taking these values.
     */
    public static final DetectionSource DEFAULT_DETECTION_SOURCE = DetectionSource.APP_SCAN_DETECTION;

    public static final Heuristic DEFAULT_HEURISTIC = Heuristic.FILE_HASH;

    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

    public static final List<String> DEFAULT_SIGNATURES = Collections.emptyList();

    public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

    @ProtoField(
        label = Message.Label.REQUIRED,
        type = Message.Datatype.INT64,
        tag = 1
    )
    public final Long event_id;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 11
    )
    public final String device_guid;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 12
    )
    public final String keymaster_token;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 13
    )
    public final String timestamp;

    @ProtoField(
        type = Message.Datatype.INT64,
        tag = 15
    )
    public final Long client_policy_version;

    @ProtoField(
        label = Message.Label.REQUIRED,
        type = Message.Datatype.STRING,
        tag = 2
    )
    public final String uri;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 3
    )
    public final String hash;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 4
    )
    public final String package_name;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 5
    )
    public final String name;

    @ProtoField(
        label = Message.Label.REQUIRED,
        type = Message.Datatype.ENUM,
        tag = 6
    )
    public final DetectionSource detection_source;

    @ProtoField(
        label = Message.Label.REQUIRED,
        type = Message.Datatype.ENUM,
        tag = 7
    )
    public final Heuristic heuristic;

    @ProtoField(
        label = Message.Label.REQUIRED,
        type = Message.Datatype.ENUM,
        tag = 8
    )
    public final Response response;

    @ProtoField(
        label = Message.Label.REPEATED,
        type = Message.Datatype.STRING,
        tag = 9
    )
    public final List<String> signatures;

    @ProtoField(
        label = Message.Label.REPEATED,
        messageType = AssessmentMessage.class,
        tag = 10
    )
    public final List<AssessmentMessage> assessments;

    @ProtoField(
        type = Message.Datatype.STRING,
        tag = 14
    )
    public final String event_guid;

    /**
     * Accepts null in any position, including REQUIRED fields, because only Builder.build() runs
     * the required-field check; both lists go through immutableCopyOf.
     */
    public DetectionEvent(Long event_id, String device_guid, String keymaster_token, String timestamp,
            Long client_policy_version, String uri, String hash, String package_name, String name,
            DetectionSource detection_source, Heuristic heuristic, Response response, List<String> signatures,
            List<AssessmentMessage> assessments, String event_guid) {
        this.event_id = event_id;
        this.device_guid = device_guid;
        this.keymaster_token = keymaster_token;
        this.timestamp = timestamp;
        this.client_policy_version = client_policy_version;
        this.uri = uri;
        this.hash = hash;
        this.package_name = package_name;
        this.name = name;
        this.detection_source = detection_source;
        this.heuristic = heuristic;
        this.response = response;
        this.signatures = immutableCopyOf(signatures);
        this.assessments = immutableCopyOf(assessments);
        this.event_guid = event_guid;
    }

    private DetectionEvent(Builder builder) {
        // The argument order must match the public constructor's parameter order exactly, since
        // several neighbouring parameters share the type String or Long and a swap would still
        // compile.
        this(builder.event_id, builder.device_guid, builder.keymaster_token, builder.timestamp, builder.client_policy_version, builder.uri, builder.hash, builder.package_name, builder.name, builder.detection_source, builder.heuristic, builder.response, builder.signatures, builder.assessments, builder.event_guid);
        setBuilder(builder);
    }

    /**
     * Compares all fifteen fields in declaration order and returns false at the first mismatch
     * through the short-circuiting &&.
     */
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectionEvent)) {
            return false;
        }
        DetectionEvent other = (DetectionEvent) obj;
        if (equals(this.event_id, other.event_id)
            && equals(this.device_guid, other.device_guid)
            && equals(this.keymaster_token, other.keymaster_token)
            && equals(this.timestamp, other.timestamp)
            && equals(this.client_policy_version, other.client_policy_version)
            && equals(this.uri, other.uri)
            && equals(this.hash, other.hash)
            && equals(this.package_name, other.package_name)
            && equals(this.name, other.name)
            && equals(this.detection_source, other.detection_source)
            && equals(this.heuristic, other.heuristic)
            && equals(this.response, other.response)
            && equals(this.signatures, other.signatures)
            && equals(this.assessments, other.assessments)
            && equals(this.event_guid, other.event_guid)) {
            return equals;
        }
        return false;
    }

    /**
     * Null scalar fields add 0 but null lists add 1, so an all-null event gives ((0*37 + 1)*37 +
     * 1)*37 + 0 = 1406. The event_id hash is multiplied by 37 fourteen times, which is far beyond
     * int range, so the sum wraps silently.
     */
    public final int hashCode() {
        int lastHash = 0;
        int cachedHash = this.hashCode;
        if (cachedHash == 0) {
            int result = (((((((((((((((((((((((((((this.event_id != null ? this.event_id.hashCode() : 0) * 37) +
                (this.device_guid != null ? this.device_guid.hashCode() : 0)) *
                37) +
                (this.keymaster_token != null ? this.keymaster_token.hashCode() : 0)) *
                37) +
                (this.timestamp != null ? this.timestamp.hashCode() : 0)) *
                37) +
                (this.client_policy_version != null ? this.client_policy_version.hashCode() : 0)) *
                37) +
                (this.uri != null ? this.uri.hashCode() : 0)) *
                37) +
                (this.hash != null ? this.hash.hashCode() : 0)) *
                37) +
                (this.package_name != null ? this.package_name.hashCode() : 0)) *
                37) +
                (this.name != null ? this.name.hashCode() : 0)) *
                37) +
                (this.detection_source != null ? this.detection_source.hashCode() : 0)) *
                37) +
                (this.heuristic != null ? this.heuristic.hashCode() : 0)) *
                37) +
                (this.response != null ? this.response.hashCode() : 0)) *
                37) +
                (this.signatures != null ? this.signatures.hashCode() : 1)) *
                37) +
                (this.assessments != null ? this.assessments.hashCode() : 1)) *
                37;
            // event_guid is the only field added without a following multiplication, which is why
            // it uses lastHash instead of the chained expression.
            if (this.event_guid != null) {
                lastHash = this.event_guid.hashCode();
            }
            cachedHash = result + lastHash;
            this.hashCode = cachedHash;
        }
        return cachedHash;
    }
}
