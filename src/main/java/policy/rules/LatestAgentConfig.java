/*
 * Pairs a deprecated latest_version string with a uint32 minimum_compliant_version as an immutable
 * Wire protobuf message. Callers use the public constructor or a Builder, whose build() calls the
 * private constructor; that constructor delegates to the public one and then gives the builder to
 * the base class. Both fields, including the deprecated one, count in equals and hashCode.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LatestAgentConfig extends Message {

    public static final String DEFAULT_LATEST_VERSION = "";
    private static final long serialVersionUID = 0L;
    /**
     * 0 is the declared default, but the constructors do not apply it, so an unset minimum stays
     * null.
     */
    public static final Integer DEFAULT_MINIMUM_COMPLIANT_VERSION = 0;
    @ProtoField(tag = 1, type = Message.Datatype.STRING, deprecated = true)
    @Deprecated
    public final String latest_version;
    /**
     * The wire type is unsigned 32-bit but the Java field is a signed Integer, so values above
     * 2147483647 appear negative.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer minimum_compliant_version;

    public LatestAgentConfig(String latest_version, Integer minimum_compliant_version) {
        this.latest_version = latest_version;
        this.minimum_compliant_version = minimum_compliant_version;
    }

    private LatestAgentConfig(Builder builder) {
        this(builder.latest_version, builder.minimum_compliant_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LatestAgentConfig)) {
            return false;
        }
        LatestAgentConfig o = (LatestAgentConfig) other;
        return equals(latest_version, o.latest_version)
                && equals(minimum_compliant_version, o.minimum_compliant_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = latest_version != null ? latest_version.hashCode() : 0;
            // Example: a null latest_version with minimum_compliant_version 5 gives 0 * 37 + 5 =
            // 5; both fields null give 0, which is never cached.
            result = result * 37 + (minimum_compliant_version != null ? minimum_compliant_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LatestAgentConfig> {

        public String latest_version;

        public Integer minimum_compliant_version;

        public Builder() {
        }

        public Builder(LatestAgentConfig message) {
            super(message);
            if (message == null) return;
            this.latest_version = message.latest_version;
            this.minimum_compliant_version = message.minimum_compliant_version;
        }

        /**
         * The setter stays usable for the deprecated field, and whatever it sets still takes part
         * in equals and hashCode.
         */
        @Deprecated
        public Builder latest_version(String latest_version) {
            this.latest_version = latest_version;
            return this;
        }

        public Builder minimum_compliant_version(Integer minimum_compliant_version) {
            this.minimum_compliant_version = minimum_compliant_version;
            return this;
        }

        @Override
        public LatestAgentConfig build() {
            return new LatestAgentConfig(this);
        }
    }
}
