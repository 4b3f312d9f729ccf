/*
 * Carries one version string, tag 1, as an immutable Wire protobuf message, built either directly
 * or through a Builder whose build() calls the private constructor.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FixedVersion extends Message {

    /**
     * The empty-string default is not applied, so a version_num that is never set stays null.
     */
    public static final String DEFAULT_VERSION_NUM = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String version_num;

    /**
     * Instantiates a new Fixed version.
     */
    private FixedVersion(Builder builder) {
        this(builder.version_num);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Fixed version.
     *
     * @param version_num the version num
     */
    public FixedVersion(String version_num) {
        this.version_num = version_num;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FixedVersion)) {
            return false;
        }
        FixedVersion o = (FixedVersion) other;
        // Versions compare as plain strings, so "1.0" and "1.00" count as different values.
        return equals(version_num, o.version_num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: version_num "1" hashes to 49; null or an empty string gives 0, so those
            // cases skip the cache and recompute on each call.
            result = version_num != null ? version_num.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<FixedVersion> {

        public String version_num;

        public Builder() {
        }

        public Builder(FixedVersion message) {
            super(message);
            if (message == null) return;
            this.version_num = message.version_num;
        }

        public Builder version_num(String version_num) {
            this.version_num = version_num;
            return this;
        }

        @Override
        public FixedVersion build() {
            return new FixedVersion(this);
        }
    }
}
