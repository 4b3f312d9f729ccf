/*
 * Encrypts and decrypts strings with a password-derived key by passing their bytes through
 * StreamCipher, and carries the ciphertext as Base64 text so it can be stored as a string. The key
 * is derived with PBKDF2 on first use and cached in the instance that getInstance shares across
 * the process. The class also computes Base64 HMAC-SHA256 digests with a caller-supplied key.
 */
package com.peltara.crypto2;

import com.peltara.app.EncryptionException;
import com.peltara.scan.keystore.StreamCipher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class StringCipher {

    private static StringCipher instance;
    private SecretKey key;

    public synchronized static StringCipher getInstance() {
        if (instance == null) {
            instance = new StringCipher();
        }

        return instance;
    }

    public String encrypt (String data) throws EncryptionException {
        // Null and empty input both map to the empty string, and decrypt does the same, so a
        // stored null comes back as an empty string rather than null.
        if (data == null || data.isEmpty()) {
            return "";
        }
        // getBytes here and toString in decrypt both use the platform default charset, so both
        // ends must run with the same one.
        ByteArrayInputStream in = new ByteArrayInputStream(data.toString().getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            StreamCipher.encrypt(in, out, deriveKey());
            return new String(Base64.encodeBase64(out.toByteArray()));
        } catch (Exception e) {
            throw new EncryptionException("Failed to encode.", e);
        }
    }

    public String decrypt(String data) throws EncryptionException {
        if (data == null || data.isEmpty()) {
            return "";
        }
        ByteArrayInputStream in = new ByteArrayInputStream(Base64.decodeBase64(data.getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            StreamCipher.decrypt(in, out, deriveKey());
            return out.toString();
        } catch (Exception e) {
            throw new EncryptionException("Failed to decode.", e);
        }
    }

    private SecretKey deriveKey() throws EncryptionException {
        if (key == null) {
            // Kept as char[] rather than a String so it can be wiped after use.
            char[] password = new char[] {'P', 'A', 'S', 'S', 'W', 'O', 'R', 'D', '_',
                    'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};

            byte[] salt = new String("54936693").getBytes();
            try {
                SecretKeyFactory factory = SecretKeyFactory.getInstance(new String("PBKDF2WithHmacSHA1"));
                // 1000 PBKDF2 iterations produce a 256-bit key. Password and salt are fixed, so
                // every run derives the same key.
                KeySpec spec = new PBEKeySpec(password, salt, 1000, 256);
                SecretKey inProgress = factory.generateSecret(spec);
                // Wipe the password from memory so it can't be dumped.

                Arrays.fill(password, ' ');
                // key is only assigned after generation succeeds, so a failure leaves it null and
                // the next call tries again.
                key = inProgress;
            } catch (Exception e) {
                throw new EncryptionException("Could not init key.", e);
            }
        }
        return key;
    }

    public String hmacSha256(String secretKey, String data) throws NoSuchAlgorithmException, UnsupportedEncodingException, InvalidKeyException {
        Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
        // The HMAC key is encoded as UTF-8, but data uses the default charset. The 32-byte digest
        // becomes a 44-character Base64 string.
        SecretKeySpec secret_key = new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA256");
        sha256_HMAC.init(secret_key);
        byte[] encoded = sha256_HMAC.doFinal(data.getBytes());

        return Base64.encodeBase64String(encoded);
    }
}
