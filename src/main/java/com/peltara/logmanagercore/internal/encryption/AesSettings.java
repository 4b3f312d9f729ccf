/*
 * Holds the fixed AES settings for log file encryption: a CBC transformation with PKCS5 padding,
 * the algorithm name used for key generation and key specs, and a 128-bit key size. It also builds
 * an encrypting cipher and reads back that cipher's IV.
 */
package com.peltara.logmanagercore.internal.encryption;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesSettings {
    private final String transformation;
    private final String algorithm;

    public AesSettings() {
        this.transformation = "AES/CBC/PKCS5Padding";
        this.algorithm = "AES";
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public byte[] getTransformation() {
        return transformation.getBytes();
    }

    public Cipher createCipher(SecretKey aesKey) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        SecretKeySpec aesSpec = new SecretKeySpec(aesKey.getEncoded(), algorithm);
        // The cipher is put into encrypt mode without an IV, so the provider picks a random one.
        // getIv then reads it so that the header built in LogFileEncryptor can store it.
        Cipher aesCipher = Cipher.getInstance(transformation);
        aesCipher.init(Cipher.ENCRYPT_MODE, aesSpec);
        return aesCipher;
    }

    public byte[] getIv(Cipher aesCipher) {
        return aesCipher.getIV();
    }

    public int getKeySize() {
        return 128;
    }
}
