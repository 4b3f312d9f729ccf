/*
 * Reports the outcome of a poll as an immutable Wire message with a required int32 status, an
 * optional complete flag and an optional poll_name. Unlike the sibling messages, its builder
 * enforces the required status before constructing the message.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PollResponse extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_STATUS = 0;
    public static final Boolean DEFAULT_COMPLETE = false;
    public static final String DEFAULT_POLL_NAME = "";

    /**
     * REQUIRED is what checkRequiredFields in build() checks, so a builder whose status is still
     * null cannot produce a message. The public constructor performs no such check.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.INT32)
    public final Integer status;

    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public final Boolean complete;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String poll_name;

    public PollResponse(Integer status, Boolean complete, String poll_name) {
        this.status = status;
        this.complete = complete;
        this.poll_name = poll_name;
    }

    private PollResponse(Builder builder) {
        this(builder.status, builder.complete, builder.poll_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PollResponse))
            return false;
        PollResponse o = (PollResponse) obj;
        return equals(status, o.status) &&
                equals(complete, o.complete) &&
                equals(poll_name, o.poll_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked example: status 0, complete true and poll_name null give 0, then
            // 0*37+1231=1231, then 1231*37+0=45547, which is stored in the cache.
            result = (status != null ? status.hashCode() : 0);
            result = result * 37 + (complete != null ? complete.hashCode() : 0);
            result = result * 37 + (poll_name != null ? poll_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PollResponse> {

        public Integer status;
        public Boolean complete;
        public String poll_name;

        public Builder() {
        }

        public Builder(PollResponse message) {
            super(message);
            if (message == null)
                return;
            this.status = message.status;
            this.complete = message.complete;
            this.poll_name = message.poll_name;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder complete(Boolean complete) {
            this.complete = complete;
            return this;
        }

        public Builder poll_name(String poll_name) {
            this.poll_name = poll_name;
            return this;
        }

        @Override
        public PollResponse build() {
            // Runs before construction, so a missing status throws IllegalStateException here
            // instead of producing a message without its required field.
            checkRequiredFields();
            return new PollResponse(this);
        }
    }

}
