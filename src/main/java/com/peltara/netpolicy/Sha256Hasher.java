/*
 * Computes a SHA-256 hash of a byte array through the platform's MessageDigest. If the platform
 * reports that the algorithm is missing, it uses the Bouncy Castle SHA256Digest instead. Both
 * paths yield the same 32-byte digest, so callers can't tell which one ran. Both factories can be
 * replaced through the package constructor.
 */
package com.peltara.netpolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.bouncycastle.crypto.digests.SHA256Digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility for computing SHA-256 hashes, falling back to a bundled digest implementation.
 */
public class Sha256Hasher {

    private static final Logger logger = LoggerFactory.getLogger(Sha256Hasher.class);

    private final DigestFactory digestFactory;
    private final BouncyCastleDigestFactory bouncyCastleFactory;

    public Sha256Hasher() {
        this(new DigestFactory(), new BouncyCastleDigestFactory());
    }

    public byte[] sha256(byte[] bytes) {

        byte[] hash;
        try {
            // Only NoSuchAlgorithmException leads to the fallback; any other exception from this
            // block reaches the caller.
            MessageDigest md = digestFactory.getDigest("SHA-256");
            md.update(bytes);
            hash = md.digest();
        } catch (NoSuchAlgorithmException e) {
            logger.error("Unable to get sha256 from message digest, falling back to bouncycastle", e);

            org.bouncycastle.crypto.digests.GeneralDigest md = bouncyCastleFactory.createBouncyCastleDigest();
            md.update(bytes, 0, bytes.length);

            // The output buffer is sized by the digest itself, 32 bytes for SHA-256, and doFinal
            // writes the hash from offset 0.
            hash = new byte[md.getDigestSize()];
            md.doFinal(hash, 0);
        }

        return hash;
    }

    /*package*/
    Sha256Hasher(DigestFactory digestFactory, BouncyCastleDigestFactory bouncyCastleFactory) {
        this.digestFactory = digestFactory;
        this.bouncyCastleFactory = bouncyCastleFactory;
    }


    public static class BouncyCastleDigestFactory {

        org.bouncycastle.crypto.digests.GeneralDigest createBouncyCastleDigest() {
            return new SHA256Digest();
        }
    }

    public static class DigestFactory {

        public MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
            return MessageDigest.getInstance(algorithm);
        }
    }
}
