/*
 * Wire protobuf message holding an optional int32 status and an optional boolean value. It can be
 * made through the constructor or through Builder, with equals and hashCode covering both fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ToggleMdmSettingResponse extends Message {
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Boolean DEFAULT_VALUE = false;
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer status;
    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean value;

    /**
     * Neither field is validated, so either may be null.
     */
    public ToggleMdmSettingResponse(Integer status, Boolean value) {
        this.status = status;
        this.value = value;
    }

    private ToggleMdmSettingResponse(Builder builder) {
        this(builder.status, builder.value);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ToggleMdmSettingResponse)) {
            return false;
        }
        ToggleMdmSettingResponse o = (ToggleMdmSettingResponse) other;
        // Compares both fields with the null-safe helper.
        if (!equals(this.status, o.status) || !equals(this.value, o.value)) {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * The hash is status*37 plus the flag's hash, cached unless it comes to 0. For example, status
     * 1 with value true gives 1*37=37, plus Boolean.TRUE.hashCode() 1231, which is 1268. If both
     * fields are null the result is 0 and is recomputed on each call.
     */
    public int hashCode() {
        int lastHash = 0;
        int result = this.hashCode;
        if (result == 0) {
            Integer statusValue = this.status;
            int hashCode = (statusValue != null ? statusValue.hashCode() : 0) * 37;
            Boolean flag = this.value;
            if (flag != null) {
                lastHash = flag.hashCode();
            }
            result = hashCode + lastHash;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ToggleMdmSettingResponse> {
        public Integer status;
        public Boolean value;

        public Builder() {
        }

        public Builder(ToggleMdmSettingResponse message) {
            super(message);
            if (message != null) {
                this.status = message.status;
                this.value = message.value;
            }
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder value(Boolean value) {
            this.value = value;
            return this;
        }

        /**
         * No required-field check is made, so unset fields stay null.
         */
        public ToggleMdmSettingResponse build() {
            return new ToggleMdmSettingResponse(this);
        }
    }
}
