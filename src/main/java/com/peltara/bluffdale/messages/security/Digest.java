package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

public final class Digest extends Message {

    private static final long serialVersionUID = 0L;

    public static final DigestAlgorithm DEFAULT_ALGO = DigestAlgorithm.DIGEST_ALGORITHM_SHA256;
    public static final ByteString DEFAULT_DIGEST = ByteString.EMPTY;

    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final DigestAlgorithm algo;

    @ProtoField(tag = 2, type = Datatype.BYTES)
    public final ByteString digest;

    public Digest(DigestAlgorithm algo, ByteString digest) {
        this.algo = algo;
        this.digest = digest;
    }

    private Digest(Builder builder) {
        this(builder.algo, builder.digest);
        setBuilder(builder);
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
            result = result * 37 + (digest != null ? digest.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Digest> {

        public DigestAlgorithm algo;
        public ByteString digest;

        public Builder() {
        }

        public Builder(Digest message) {
            super(message);
            if (message == null) return;
            this.algo = message.algo;
            this.digest = message.digest;
        }

        public Builder algo(DigestAlgorithm algo) {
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
