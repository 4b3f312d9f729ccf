package com.peltara.crypto.primitives;

import java.security.PrivateKey;

/** Holds a key store private key. */
public class PrivateKeyHolder {
  private final PrivateKey privateKey;

  public PrivateKeyHolder(PrivateKey privateKey) {
    this.privateKey = privateKey;
  }

  public PrivateKey getPrivateKey() {
    return privateKey;
  }
}
