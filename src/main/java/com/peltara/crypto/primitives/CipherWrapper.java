package com.peltara.crypto.primitives;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;

/** Wraps a {@link Cipher}, so it can be replaced in tests. */
public class CipherWrapper {
  private final Cipher cipher;

  public CipherWrapper(Cipher cipher) {
    this.cipher = cipher;
  }

  public Cipher getCipher() {
    return cipher;
  }

  public void init(int mode, Key key) throws InvalidKeyException {
    cipher.init(mode, key);
  }

  public void init(int mode, Key key, AlgorithmParameterSpec spec)
      throws InvalidKeyException, InvalidAlgorithmParameterException {
    cipher.init(mode, key, spec);
  }
}
