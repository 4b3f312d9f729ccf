/*
 * Wire protobuf message for one domain lookup and connection: an error code and description, the
 * domain name, two integer timings, and protocol and TLS version strings. Values are collected in
 * the Builder, and build() passes them through a private constructor to the public one, which
 * stores them without defaults or checks. equals compares all seven fields. hashCode caches its
 * result in the inherited hashCode field after folding the fields in tag order with a factor of
 * 37.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DomainResolutionTime extends Message {
    public static final Integer DEFAULT_CONNECTION_TIME = Integer.valueOf(0);
    /**
     * The DEFAULT_ constants are not applied on construction, so an unset error_code stays null
     * rather than taking this value.
     */
    public static final SafeBrowsingErrorType DEFAULT_ERROR_CODE = SafeBrowsingErrorType.SB_ERROR_NONE;
    public static final String DEFAULT_ERROR_DESCRIPTION = "";
    public static final String DEFAULT_DOMAIN_NAME = "";
    /**
     * This reuses the Integer zero instance from DEFAULT_CONNECTION_TIME, so both timing defaults
     * are 0.
     */
    public static final Integer DEFAULT_DNS_RTT = DEFAULT_CONNECTION_TIME;
    public static final String DEFAULT_PROTOCOL_NAME = "";
    public static final String DEFAULT_TLS_VERSION = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final Integer connection_time;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String domain_name;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final Integer dns_rtt;
    /**
     * The enum is tag 1 even though it is declared fourth; field order in the source has no effect
     * on encoding.
     */
    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final SafeBrowsingErrorType error_code;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String error_description;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String protocol_name;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String tls_version;

    /**
     * Each setter stores its argument and returns this; unset fields stay null through build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DomainResolutionTime> {
        public Integer connection_time;
        public String domain_name;
        public Integer dns_rtt;
        public SafeBrowsingErrorType error_code;
        public String error_description;
        public String protocol_name;
        public String tls_version;

        public Builder() {
        }

        public Builder connection_time(Integer connection_time) {
            this.connection_time = connection_time;
            return this;
        }

        public Builder dns_rtt(Integer dns_rtt) {
            this.dns_rtt = dns_rtt;
            return this;
        }

        public Builder domain_name(String domain_name) {
            this.domain_name = domain_name;
            return this;
        }

        public Builder error_code(SafeBrowsingErrorType error_code) {
            this.error_code = error_code;
            return this;
        }

        public Builder error_description(String error_description) {
            this.error_description = error_description;
            return this;
        }

        public Builder protocol_name(String protocol_name) {
            this.protocol_name = protocol_name;
            return this;
        }

        public Builder tls_version(String tls_version) {
            this.tls_version = tls_version;
            return this;
        }

        /**
         * The copy follows tag order; with a null message every field stays null.
         */
        public Builder(DomainResolutionTime message) {
            super(message);
            if (message != null) {
                this.error_code = message.error_code;
                this.error_description = message.error_description;
                this.domain_name = message.domain_name;
                this.connection_time = message.connection_time;
                this.dns_rtt = message.dns_rtt;
                this.protocol_name = message.protocol_name;
                this.tls_version = message.tls_version;
            }
        }

        @Override
        public DomainResolutionTime build() {
            return new DomainResolutionTime(this);
        }
    }

    /**
     * Parameters follow tag order 1 to 7. connection_time and dns_rtt are adjacent Integers, and
     * protocol_name and tls_version are adjacent Strings, so swapping either pair compiles
     * silently.
     */
    public DomainResolutionTime(SafeBrowsingErrorType error_code, String error_description, String domain_name, Integer connection_time, Integer dns_rtt, String protocol_name, String tls_version) {
        this.error_code = error_code;
        this.error_description = error_description;
        this.domain_name = domain_name;
        this.connection_time = connection_time;
        this.dns_rtt = dns_rtt;
        this.protocol_name = protocol_name;
        this.tls_version = tls_version;
    }

    private DomainResolutionTime(Builder builder) {
        this(builder.error_code, builder.error_description, builder.domain_name, builder.connection_time, builder.dns_rtt, builder.protocol_name, builder.tls_version);
        // setBuilder runs only after the chained constructor has stored all seven fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DomainResolutionTime)) {
            return false;
        }
        DomainResolutionTime o = (DomainResolutionTime) other;
        // All seven fields must match, compared in tag order, for two messages to be equal.
        if (equals(this.error_code, o.error_code) && equals(this.error_description, o.error_description) && equals(this.domain_name, o.domain_name) && equals(this.connection_time, o.connection_time) && equals(this.dns_rtt, o.dns_rtt) && equals(this.protocol_name, o.protocol_name) && equals(this.tls_version, o.tls_version)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed, so a true hash of 0 is recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int result;
        int result2;
        SafeBrowsingErrorType safeBrowsingErrorType = this.error_code;
        int i2 = 0;
        if (safeBrowsingErrorType != null) {
            // Enum hashCode is the identity hash, so this message's hash can differ between JVM
            // runs even for equal values.
            result = safeBrowsingErrorType.hashCode();
        } else {
            result = 0;
        }
        result *= 37;
        String str = this.error_description;
        if (str != null) {
            result2 = str.hashCode();
        } else {
            result2 = 0;
        }
        result2 = (result + result2) * 37;
        str = this.domain_name;
        if (str != null) {
            // This reads the field again instead of using str, which holds the same value.
            result = this.domain_name.hashCode();
        } else {
            result = 0;
        }
        result = (result2 + result) * 37;
        Integer num = this.connection_time;
        if (num != null) {
            result2 = num.hashCode();
        } else {
            result2 = 0;
        }
        // Example: with only connection_time set to 100, the earlier steps give 0, this gives (0 +
        // 100) * 37 = 3700, the steps for dns_rtt and protocol_name raise it to 136900 and then
        // 5065300, and a null tls_version leaves 5065300.
        result2 = (result + result2) * 37;
        num = this.dns_rtt;
        if (num != null) {
            result = this.dns_rtt.hashCode();
        } else {
            result = 0;
        }
        result = (result2 + result) * 37;
        str = this.protocol_name;
        if (str != null) {
            result2 = this.protocol_name.hashCode();
        } else {
            result2 = 0;
        }
        result2 = (result + result2) * 37;
        str = this.tls_version;
        if (str != null) {
            i2 = this.tls_version.hashCode();
        }
        // The last field is added without a multiply by 37, and the total is stored so later calls
        // return it at once.
        result = result2 + i2;
        this.hashCode = result;
        return result;
    }
}
