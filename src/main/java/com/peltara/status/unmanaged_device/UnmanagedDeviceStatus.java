/*
 * Wire protocol buffer message carrying a changed flag (tag 1, bool) and a count (tag 2, uint32).
 * It can be built directly from both values or through the nested Builder, which can also start
 * from an existing message. Equality compares both fields, and the hash is computed once and then
 * cached in the inherited hashCode field.
 */
package com.peltara.status.unmanaged_device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Unmanaged device status update
 */
public final class UnmanagedDeviceStatus extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not apply these defaults, so a field that is never set stays null.
     */
    public static final Boolean DEFAULT_COUNT_VALUE_CHANGED = Boolean.valueOf(false);
    public static final Integer DEFAULT_COUNT_VALUE = Integer.valueOf(0);

    /**
     * Indicates that the count value changed
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean count_value_changed;

    /**
     * Carries the count value
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer count_value;

    /**
     * Either value may be null; equals and hashCode treat null as an absent field.
     */
    public UnmanagedDeviceStatus(Boolean count_value_changed, Integer count_value) {
        this.count_value_changed = count_value_changed;
        this.count_value = count_value;
    }

    private UnmanagedDeviceStatus(Builder builder) {
        this(builder.count_value_changed, builder.count_value);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnmanagedDeviceStatus)) return false;
        UnmanagedDeviceStatus o = (UnmanagedDeviceStatus) other;
        return equals(count_value_changed, o.count_value_changed)
                && equals(count_value, o.count_value);
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet, so a message whose hash works out to 0,
        // such as one with both fields null, recomputes it on every call. Example: true and 5 give
        // 1231 * 37 + 5 = 45552.
        int result = hashCode;
        if (result == 0) {
            result = count_value_changed != null ? count_value_changed.hashCode() : 0;
            result = result * 37 + (count_value != null ? count_value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UnmanagedDeviceStatus> {

        public Boolean count_value_changed;
        public Integer count_value;

        public Builder() {
            super();
        }

        public Builder(UnmanagedDeviceStatus message) {
            super(message);
            // A null message leaves both builder fields null.
            if (message == null) return;
            this.count_value_changed = message.count_value_changed;
            this.count_value = message.count_value;
        }

        /**
         * Carries the count value
         */
        public Builder count_value(Integer count_value) {
            this.count_value = count_value;
            return this;
        }

        /**
         * Indicates that the count value changed
         */
        public Builder count_value_changed(Boolean count_value_changed) {
            this.count_value_changed = count_value_changed;
            return this;
        }

        @Override
        public UnmanagedDeviceStatus build() {
            // Performs no validation, so any field left unset becomes null in the message.
            return new UnmanagedDeviceStatus(this);
        }
    }
}
