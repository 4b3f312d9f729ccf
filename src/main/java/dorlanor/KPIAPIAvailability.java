/*
 * Wire message holding a required 64-bit epochtime and two required floats, p50 and p99. It is
 * built through its Builder or the all-fields constructor, and equality and the cached hash cover
 * all three fields.
 */
package dorlanor;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class KPIAPIAvailability extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_EPOCHTIME = 0L;
    public static final Float DEFAULT_P50 = 0F;
    public static final Float DEFAULT_P99 = 0F;

    /**
     * Tags start at 6, not 1; they are the encoded field numbers and must stay as written to read
     * existing data.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 6, type = Message.Datatype.INT64)
    public final Long epochtime;

    @ProtoField(label = Message.Label.REQUIRED, tag = 7, type = Message.Datatype.FLOAT)
    public final Float p50;

    @ProtoField(label = Message.Label.REQUIRED, tag = 8, type = Message.Datatype.FLOAT)
    public final Float p99;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KPIAPIAvailability)) return false;
        KPIAPIAvailability o = (KPIAPIAvailability) other;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
        // unlike the == operator.
        return equals(epochtime, o.epochtime) && equals(p50, o.p50) && equals(p99, o.p99);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode folds the high and low 32 bits; epochtime 1 with p50 and p99 null
            // gives 1, then 37, then 1369.
            result = epochtime != null ? epochtime.hashCode() : 0;
            result = result * 37 + (p50 != null ? p50.hashCode() : 0);
            result = result * 37 + (p99 != null ? p99.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public KPIAPIAvailability(Long epochtime, Float p50, Float p99) {
        this.epochtime = epochtime;
        this.p50 = p50;
        this.p99 = p99;
    }

    private KPIAPIAvailability(Builder builder) {
        this(builder.epochtime, builder.p50, builder.p99);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<KPIAPIAvailability> {

        public Long epochtime;
        public Float p50;
        public Float p99;

        public Builder() {
        }

        public Builder(KPIAPIAvailability message) {
            super(message);
            if (message == null) return;
            this.epochtime = message.epochtime;
            this.p50 = message.p50;
            this.p99 = message.p99;
        }

        public Builder epochtime(Long epochtime) {
            this.epochtime = epochtime;
            return this;
        }

        public Builder p50(Float p50) {
            this.p50 = p50;
            return this;
        }

        public Builder p99(Float p99) {
            this.p99 = p99;
            return this;
        }

        @Override
        public KPIAPIAvailability build() {
            // A builder missing any of the three REQUIRED fields is refused before construction.
            checkRequiredFields();
            return new KPIAPIAvailability(this);
        }
    }
}
