package com.peltara.crypto.providers;

import com.peltara.crypto.primitives.CipherWrapper;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Creates the ciphers of EncryptedStorage: the AES cipher for the data and the RSA cipher that
 * wraps the AES key with the key store key pair.
 */
public class CipherProvider {
  static final String DATA_TRANSFORMATION = "AES/GCM/NoPadding";
  static final String KEY_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

  public CipherWrapper getDataCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    return new CipherWrapper(Cipher.getInstance(DATA_TRANSFORMATION));
  }

  public CipherWrapper getKeyCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    return new CipherWrapper(Cipher.getInstance(KEY_TRANSFORMATION));
  }
}
