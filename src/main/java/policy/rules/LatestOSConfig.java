/*
 * Carries one latest_version string, tag 1, as an immutable Wire protobuf message, created
 * directly or through a Builder whose build() calls the private constructor.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LatestOSConfig extends Message {

    /**
     * This default is not applied on build, so a latest_version that is never set stays null
     * rather than empty.
     */
    public static final String DEFAULT_LATEST_VERSION = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String latest_version;

    /**
     * Instantiates a new Latest os config.
     */
    private LatestOSConfig(Builder builder) {
        this(builder.latest_version);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Latest os config.
     *
     * @param latest_version the latest version
     */
    public LatestOSConfig(String latest_version) {
        this.latest_version = latest_version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LatestOSConfig)) {
            return false;
        }
        LatestOSConfig o = (LatestOSConfig) other;
        // Equality is exact string equality, so version strings that differ only in format, such
        // as "17" and "17.0", are unequal.
        return equals(latest_version, o.latest_version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: "9" hashes to 57 and is cached; null or "" gives 0, so the cache never
            // fills and the hash is recomputed on each call.
            result = latest_version != null ? latest_version.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LatestOSConfig> {

        public String latest_version;

        public Builder() {
        }

        public Builder(LatestOSConfig message) {
            super(message);
            if (message == null) return;
            this.latest_version = message.latest_version;
        }

        public Builder latest_version(String latest_version) {
            this.latest_version = latest_version;
            return this;
        }

        @Override
        public LatestOSConfig build() {
            return new LatestOSConfig(this);
        }
    }
}
