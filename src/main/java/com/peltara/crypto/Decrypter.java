/*
 * Decrypts a byte array by reading it through a CipherInputStream that uses the wrapper's cipher,
 * and collects the whole output into a new array. The cipher must already be initialised for
 * decryption, because nothing here calls init.
 */
package com.peltara.crypto;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.crypto.primitives.CipherWrapper;

import java.io.ByteArrayInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Default decrypter using a <code>CipherInputStream</code>-based implementation for
 * wrapping other exceptions.
 */
public class Decrypter {

    Decrypter() {}

    public byte[] decrypt(byte[] encrypted, CipherWrapper cipherWrapper) throws CryptoException {
        Cipher cipher = cipherWrapper.getCipher();

        ByteArrayInputStream bais = null;
        CipherInputStream cis = null;
        try {
            bais = new ByteArrayInputStream(encrypted);
            cis = new CipherInputStream(bais, cipher);
            return IOUtils.toByteArray(cis);
        } catch (Exception e) {
            // Any stream or cipher error raised while reading reaches the caller as a
            // CryptoException with the original error as its cause.
            throw new CryptoException(e);
        } finally {
            Closeables.closeQuietly(bais);
            Closeables.closeQuietly(cis);
        }
    }

}
