/*
 * Immutable Wire protobuf message carrying one optional int32 status at tag 1, plus its Builder. A
 * message comes either from the public constructor or from setting status on a Builder and calling
 * build(), which passes through the private builder constructor.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ForceActionResponse extends Message {

    /**
     * Neither the constructor nor the builder applies this value, so an unset status stays null
     * and readers must fall back to this default themselves.
     */
    public static final Integer DEFAULT_STATUS = 0;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer status;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ForceActionResponse)) return false;
        return equals(status, ((ForceActionResponse) obj).status);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 to mean "not yet computed": a status of 5 caches 5, while a null
        // or zero status is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public ForceActionResponse(Integer status) {
        this.status = status;
    }

    private ForceActionResponse(Builder builder) {
        this(builder.status);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<ForceActionResponse> {

        public Integer status;

        public Builder() {
        }

        public Builder(ForceActionResponse message) {
            super(message);
            if (message == null) return;
            this.status = message.status;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public ForceActionResponse build() {
            return new ForceActionResponse(this);
        }
    }
}
