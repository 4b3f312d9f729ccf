/*
 * Records the state of one token for an entity as an immutable Wire protobuf message: a GUID, a
 * token type string, a TokenStatus and a 64-bit timestamp. Callers either pass all four values to
 * the public constructor or set them on Builder and call build(), which goes through the private
 * constructor. equals compares all four fields, and hashCode computes its value once and keeps it
 * in the inherited hashCode field.
 */
package evsaza.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class EvsazaTokenState extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TELEMETRY_ENTITY_GUID = "";
    public static final String DEFAULT_TOKEN_TYPE = "";
    /**
     * The constructors never apply these defaults, so a status left unset on the builder is null,
     * not VALID.
     */
    public static final TokenStatus DEFAULT_TOKEN_STATUS = TokenStatus.VALID;
    public static final Long DEFAULT_TIMESTAMP = 0L;

    @ProtoField(tag = 1, type = STRING )
    public final String telemetry_entity_guid;

    @ProtoField(tag = 2, type = STRING )
    public final String token_type;

    @ProtoField(tag = 3, type = ENUM )
    public final TokenStatus token_status;

    /**
     * A boxed Long lets the field be null when no timestamp was given, apart from an explicit 0.
     */
    @ProtoField(tag = 4, type = INT64 )
    public final Long timestamp;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EvsazaTokenState)) return false;
        EvsazaTokenState other = (EvsazaTokenState) o;
        // Status is compared along with type and timestamp, so two messages for the same GUID and
        // type are unequal once their status or timestamp differs.
        return equals(telemetry_entity_guid, other.telemetry_entity_guid)
                && equals(token_type, other.token_type)
                && equals(token_status, other.token_status)
                && equals(timestamp, other.timestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cache only holds a nonzero result; a hash that comes out as 0 is computed again on
        // every call.
        if (result == 0) {
            result = telemetry_entity_guid != null ? telemetry_entity_guid.hashCode() : 0;
            result = result * 37 + (token_type != null ? token_type.hashCode() : 0);
            result = result * 37 + (token_status != null ? token_status.hashCode() : 0);
            // Long.hashCode folds the high and low 32 bits together, so timestamp 5 adds 5, while
            // 4294967296L (1 << 32) adds 1.
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    private EvsazaTokenState(Builder builder) {
        this(builder.telemetry_entity_guid, builder.token_type, builder.token_status, builder.timestamp);
        // Runs after the field assignments, since the this(...) call has to come first.
        setBuilder(builder);
    }

    public EvsazaTokenState(String telemetry_entity_guid, String token_type,
                               TokenStatus token_status, Long timestamp) {
        this.telemetry_entity_guid = telemetry_entity_guid;
        this.token_type = token_type;
        this.token_status = token_status;
        this.timestamp = timestamp;
    }

    public static final class Builder extends Message.Builder<EvsazaTokenState> {

        public String telemetry_entity_guid;
        public String token_type;
        public TokenStatus token_status;
        public Long timestamp;

        public Builder() {
        }

        public Builder(EvsazaTokenState message) {
            super(message);
            // A null message leaves all four builder fields null.
            if (message == null) return;
            this.telemetry_entity_guid = message.telemetry_entity_guid;
            this.token_type = message.token_type;
            this.token_status = message.token_status;
            this.timestamp = message.timestamp;
        }

        public Builder telemetry_entity_guid(String telemetry_entity_guid) {
            this.telemetry_entity_guid = telemetry_entity_guid;
            return this;
        }

        public Builder token_type(String token_type) {
            this.token_type = token_type;
            return this;
        }

        public Builder token_status(TokenStatus token_status) {
            this.token_status = token_status;
            return this;
        }

        /**
         * Takes a boxed Long, so passing null clears a timestamp copied in from an existing
         * message.
         */
        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public EvsazaTokenState build() {
            return new EvsazaTokenState(this);
        }
    }
}
