/*
 * Holds only one deprecated Boolean, reserved, as an immutable Wire protobuf message, and equality
 * and hashing depend on it alone.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IosSideloadConfig extends Message {

    public static final Boolean DEFAULT_RESERVED = false;
    private static final long serialVersionUID = 0L;
    /**
     * 536870911 is 2^29 - 1, the largest field number protobuf permits, so this tag sits at the
     * very end of the valid range.
     */
    @ProtoField(tag = 536870911, type = Message.Datatype.BOOL, deprecated = true)
    @Deprecated
    public final Boolean reserved;

    /**
     * Instantiates a new Ios sideload config.
     */
    private IosSideloadConfig(Builder builder) {
        this(builder.reserved);
        setBuilder(builder);
    }

    /**
     * Instantiates a new Ios sideload config.
     *
     * @param reserved the reserved
     */
    public IosSideloadConfig(Boolean reserved) {
        this.reserved = reserved;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IosSideloadConfig)) {
            return false;
        }
        IosSideloadConfig o = (IosSideloadConfig) other;
        return equals(reserved, o.reserved);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean hashes are 1231 for true and 1237 for false, so only a null reserved yields
            // 0 and bypasses the cache.
            result = reserved != null ? reserved.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<IosSideloadConfig> {

        public Boolean reserved;

        public Builder() {
        }

        public Builder(IosSideloadConfig message) {
            super(message);
            // A null source leaves reserved null.
            if (message == null) return;
            this.reserved = message.reserved;
        }

        /**
         * The setter still works but carries the same deprecation as the field it sets.
         */
        @Deprecated
        public Builder reserved(Boolean reserved) {
            this.reserved = reserved;
            return this;
        }

        @Override
        public IosSideloadConfig build() {
            return new IosSideloadConfig(this);
        }
    }
}
