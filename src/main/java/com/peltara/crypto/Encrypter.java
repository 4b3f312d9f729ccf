package com.peltara.crypto;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.crypto.primitives.CipherWrapper;

import java.io.ByteArrayOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

/**
 * Default encrypter using a <code>CipherOutputStream</code>-based
 * implementation for wrapping other exceptions.
 */
public class Encrypter {
    Encrypter() {}

    /**
     * The cipher must already be initialised in encrypt mode. Any failure while writing, including
     * null data, is rethrown as CryptoException.
     */
    public byte[] encrypt(byte[] data, CipherWrapper cipherWrapper) throws CryptoException {
        Cipher cipher = cipherWrapper.getCipher();
        ByteArrayOutputStream baos = null;
        CipherOutputStream cos = null;
        try {
            baos = new ByteArrayOutputStream();
            cos = new CipherOutputStream(baos, cipher);
            cos.write(data);
        } catch (Exception e) {
            throw new CryptoException(e);
        } finally {
            Closeables.closeQuietly(cos);
            Closeables.closeQuietly(baos);
        }
        // Closing the cipher stream writes the final block, so the output is read afterwards.
        return baos.toByteArray();
    }
}
