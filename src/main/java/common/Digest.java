/*
 * Pairs a hash algorithm tag with raw digest bytes as a Wire message. The constructor stores both
 * as given, so an absent field stays null rather than taking DEFAULT_ALGO or DEFAULT_DIGEST, and
 * the Builder is the mutable route to the same object.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.ENUM;

public final class Digest extends Message {

    private static final long serialVersionUID = 0;

    public static final Algorithm DEFAULT_ALGO = Algorithm.UNKNOWN;
    public static final ByteString DEFAULT_DIGEST = ByteString.EMPTY;

    @ProtoField(tag = 1, type = ENUM)
    public final Algorithm algo;

    @ProtoField(tag = 2, type = BYTES)
    public final ByteString digest;

    private Digest(Builder builder) {
        this(builder.algo, builder.digest);
        setBuilder(builder);
    }

    public Digest(Algorithm algo, ByteString digest) {
        this.algo = algo;
        this.digest = digest;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Digest)) return false;
        Digest o = (Digest) other;
        return equals(algo, o.algo)
                && equals(digest, o.digest);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = algo != null ? algo.hashCode() : 0;
            // Combines the fields as algo hash times 37 plus digest hash; enum hashCode is
            // identity based in Java, so this value can differ between JVM runs and should not be
            // stored.
            result = result * 37 + (digest != null ? digest.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public enum Algorithm implements ProtoEnum {
        /**
         * The numbers passed here, not declaration order, are what getValue returns and what is
         * encoded, so renumbering one breaks reading digests already encoded.
         */
        UNKNOWN(0),
        SHA1(1),
        SHA256(2);

        private final int value;

        private Algorithm(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Digest> {

        public Algorithm algo;
        public ByteString digest;

        public Builder() {
        }

        public Builder(Digest message) {
            super(message);
            if (message == null) return;
            this.algo = message.algo;
            this.digest = message.digest;
        }

        public Builder algo(Algorithm algo) {
            this.algo = algo;
            return this;
        }

        public Builder digest(ByteString digest) {
            this.digest = digest;
            return this;
        }

        @Override
        public Digest build() {
            return new Digest(this);
        }
    }
}
