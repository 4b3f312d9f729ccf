/*
 * Wire message of two required 64-bit integers, epochtime and errors, created through its Builder
 * or the public constructor and compared field by field.
 */
package dorlanor;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class KPIReplayAttackPrevention extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EPOCHTIME = 0L;
    public static final Long DEFAULT_ERRORS = 0L;

    /**
     * Tags 4 and 5 are the encoded field numbers and must not be renumbered.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 4, type = Message.Datatype.INT64)
    public final Long epochtime;

    @ProtoField(label = Message.Label.REQUIRED, tag = 5, type = Message.Datatype.INT64)
    public final Long errors;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KPIReplayAttackPrevention)) return false;
        KPIReplayAttackPrevention o = (KPIReplayAttackPrevention) other;
        return equals(epochtime, o.epochtime) && equals(errors, o.errors);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Epochtime 1 and errors 2 give 1, then 1*37 + 2 = 39; a result of zero is treated as
            // not yet cached and recomputed.
            result = epochtime != null ? epochtime.hashCode() : 0;
            result = result * 37 + (errors != null ? errors.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Stores the values as given; only build() checks that both are present.
     */
    public KPIReplayAttackPrevention(Long epochtime, Long errors) {
        this.epochtime = epochtime;
        this.errors = errors;
    }

    private KPIReplayAttackPrevention(Builder builder) {
        this(builder.epochtime, builder.errors);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<KPIReplayAttackPrevention> {

        public Long epochtime;
        public Long errors;

        public Builder() {
        }

        public Builder(KPIReplayAttackPrevention message) {
            super(message);
            if (message == null) return;
            this.epochtime = message.epochtime;
            this.errors = message.errors;
        }

        public Builder epochtime(Long epochtime) {
            this.epochtime = epochtime;
            return this;
        }

        public Builder errors(Long errors) {
            this.errors = errors;
            return this;
        }

        @Override
        public KPIReplayAttackPrevention build() {
            // Rejects a builder where epochtime or errors is still null, so no DEFAULT_ value is
            // ever substituted.
            checkRequiredFields();
            return new KPIReplayAttackPrevention(this);
        }
    }
}
