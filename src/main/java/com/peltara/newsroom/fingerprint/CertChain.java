package com.peltara.newsroom.fingerprint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A certificate chain, kept as one identifier per certificate in chain order.
 */
public class CertChain {

    private final List<Identifier> identifiers;

    private CertChain(List<Identifier> identifiers) {
        this.identifiers = Collections.unmodifiableList(new ArrayList<>(identifiers));
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<Identifier> identifiers() {
        return identifiers;
    }

    public static class Builder {
        private final List<Identifier> identifiers = new ArrayList<>();

        public Builder addIdentifier(Identifier identifier) {
            identifiers.add(identifier);
            return this;
        }

        public CertChain build() {
            return new CertChain(identifiers);
        }
    }

    /**
     * Identifies a certificate by the SHA-1 digests of its public key and of its signature.
     */
    public static class Identifier {
        private final byte[] publicKeySha1;
        private final byte[] signatureSha1;

        private Identifier(byte[] publicKeySha1, byte[] signatureSha1) {
            this.publicKeySha1 = publicKeySha1;
            this.signatureSha1 = signatureSha1;
        }

        public static Builder builder() {
            return new Builder();
        }

        public byte[] publicKeySha1() {
            return publicKeySha1 == null ? null : publicKeySha1.clone();
        }

        public byte[] signatureSha1() {
            return signatureSha1 == null ? null : signatureSha1.clone();
        }

        public static class Builder {
            private byte[] publicKeySha1;
            private byte[] signatureSha1;

            public Builder publicKeySha1(byte[] publicKeySha1) {
                this.publicKeySha1 = publicKeySha1 == null ? null : publicKeySha1.clone();
                return this;
            }

            public Builder signatureSha1(byte[] signatureSha1) {
                this.signatureSha1 = signatureSha1 == null ? null : signatureSha1.clone();
                return this;
            }

            public Identifier build() {
                return new Identifier(publicKeySha1, signatureSha1);
            }
        }
    }
}
