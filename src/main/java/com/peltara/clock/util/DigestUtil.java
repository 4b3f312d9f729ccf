package com.peltara.clock.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Message digests of bytes, strings and files. The default digest is SHA-1 (20 bytes, 40 hex
 * characters, the form of the known test-signature digests); {@link #sha256(File)} is SHA-256.
 * Hex text is lower case.
 */
public final class DigestUtil {

    private static final String SHA1 = "SHA-1";
    private static final String SHA256 = "SHA-256";
    private static final int TOKEN_BYTES = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private DigestUtil() {
    }

    private static MessageDigest messageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime has SHA-1 and SHA-256.
            throw new IllegalStateException(algorithm + " not available", e);
        }
    }

    private static byte[] digestStream(MessageDigest md, InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            md.update(buffer, 0, read);
        }
        return md.digest();
    }

    private static byte[] digestFile(String algorithm, File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return digestStream(messageDigest(algorithm), in);
        }
    }

    /** SHA-1 of the bytes; null for null. */
    public static byte[] digest(byte[] data) {
        return data == null ? null : messageDigest(SHA1).digest(data);
    }

    /** Hex SHA-1 of the UTF-8 text; null for null. */
    public static String digest(String text) {
        return text == null ? null : StringUtil.toHex(digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Hex SHA-1 of the UTF-8 text, e.g. to report an identifier without revealing it. */
    public static String hash(String text) {
        return digest(text);
    }

    /** SHA-1 of the bytes, the hash a security resource is stored under. */
    public static byte[] computeHash(byte[] data) {
        return digest(data);
    }

    public static byte[] sha1(byte[] data) {
        return digest(data);
    }

    public static byte[] sha1(File file) throws IOException, NoSuchAlgorithmException {
        return digestFile(SHA1, file);
    }

    public static byte[] sha256(File file) throws IOException {
        return digestFile(SHA256, file);
    }

    /** SHA-1 of the file's content. */
    public static byte[] hashFile(File file) throws IOException {
        return digestFile(SHA1, file);
    }

    /** SHA-1 of the content of the file at {@code path}. */
    public static byte[] digestFile(String path) throws IOException {
        return digestFile(SHA1, new File(path));
    }

    /** Hex SHA-1 of the salt's UTF-8 bytes followed by the data. */
    public static String digestWith(byte[] data, String salt) {
        if (data == null) {
            return null;
        }
        MessageDigest md = messageDigest(SHA1);
        if (salt != null) {
            md.update(salt.getBytes(StandardCharsets.UTF_8));
        }
        return StringUtil.toHex(md.digest(data));
    }

    /** A random 128-bit token as 32 hex characters. */
    public static String generateToken() {
        byte[] bytes = new byte[TOKEN_BYTES];
        RANDOM.nextBytes(bytes);
        return StringUtil.toHex(bytes);
    }

    public static byte[] fromHex(String hex) {
        return StringUtil.decodeHex(hex);
    }

    /** The hex of each array, joined with ",". */
    public static String toHex(byte[][] values) {
        StringBuilder sb = new StringBuilder();
        for (byte[] value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(StringUtil.toHex(value));
        }
        return sb.toString();
    }
}
