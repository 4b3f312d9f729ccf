package com.peltara.crypto.primitives;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/** Wraps a {@link KeyGenerator}, so it can be replaced in tests. */
public class SecretKeyGenerator {
  private final KeyGenerator keyGenerator;

  public SecretKeyGenerator(KeyGenerator keyGenerator) {
    this.keyGenerator = keyGenerator;
  }

  /** @param keySize key size in bits */
  public void init(int keySize) {
    keyGenerator.init(keySize);
  }

  public SecretKey generateKey() {
    return keyGenerator.generateKey();
  }
}
