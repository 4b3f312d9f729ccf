/*
 * Immutable Wire protobuf message holding a single optional int32 status at tag 1. Build it with
 * the public constructor, or set the field on the Builder and call build(), which goes through the
 * private constructor.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GenericStatusResponse extends Message {

    /**
     * Only a declared default: construction leaves an unset status as null rather than 0.
     */
    public static final Integer DEFAULT_STATUS = 0;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer status;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GenericStatusResponse)) return false;
        return equals(status, ((GenericStatusResponse) obj).status);
    }

    @Override
    public int hashCode() {
        // 0 marks an uncached hash, so status 7 computes and caches 7, but a status of 0 or null
        // yields 0 and is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GenericStatusResponse(Integer status) {
        this.status = status;
    }

    private GenericStatusResponse(Builder builder) {
        this(builder.status);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GenericStatusResponse> {

        public Integer status;

        public Builder() {
        }

        /**
         * A null source gives an empty builder; otherwise the status is copied so the message can
         * be rebuilt with a change.
         */
        public Builder(GenericStatusResponse message) {
            super(message);
            if (message == null) return;
            this.status = message.status;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public GenericStatusResponse build() {
            return new GenericStatusResponse(this);
        }
    }
}
