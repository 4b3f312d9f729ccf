/*
 * Encrypts each per-file AES key with an embedded RSA public key before LogFileEncryptor writes it
 * into the file header. encrypt decodes the Base64 X.509 key, turns it into a PublicKey, and runs
 * an RSA cipher with PKCS1 padding in encrypt mode. getTransformation gives the transformation
 * name that the header records next to the encrypted key.
 */
package com.peltara.logmanagercore.internal.encryption;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCipher {
    private final String transformation;
    private final String algorithm;

    public RsaCipher() {
        this.transformation = "RSA/ECB/PKCS1Padding";
        this.algorithm = "RSA";
    }

    public byte[] getTransformation() {
        return transformation.getBytes();
    }

    /**
     * Encrypt data using RSA given our known public key
     */
    public byte[] encrypt(byte[] symmKey) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            InvalidKeySpecException {
        // The key is decoded and parsed again on every call, with nothing cached, so every
        // encrypted log file pays this cost once.
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm4kYJOiBAEZQdTkfmk1ppWUe9449AJLqrnCeFx8OEReoIwcjtjOLzaze0s6fRJtIq3EjpdyQ1ZMAVdaW9gA9U/ksfxS6VnjPNsqxkEszemwp3UI8vqvVXHOhZKKrge9GR1kYla5OS2JvySANf6HcfDlEox/Luyw7wNdHz75U7iRjNY2boHf35b9R3ztkEFOn2GJ1cPVcZWQrGH/TBwpT4aoipC84/CxjFqnaGAt7Dp++f59XtHGUBbFrwAS/Mn0nh05YFxpmpX1vSMeiSBr3W4xx5BrpwhJl767A3l9prgjMOiG57f/PhZnyH2KHWntYxgpEoDgKLtOo7wBtNYNk5QIDAQAB",
                Base64.DEFAULT));
        KeyFactory kf = KeyFactory.getInstance(algorithm);
        PublicKey publicKey = kf.generatePublic(spec);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // doFinal encrypts the whole input as one RSA block. Input longer than the key and padding
        // allow throws IllegalBlockSizeException.
        return cipher.doFinal(symmKey);
    }
}
