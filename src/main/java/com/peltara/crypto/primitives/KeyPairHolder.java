package com.peltara.crypto.primitives;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

/** Holds a generated key pair. */
public class KeyPairHolder {
  private final KeyPair keyPair;

  public KeyPairHolder(KeyPair keyPair) {
    this.keyPair = keyPair;
  }

  public PublicKey getPublicKey() {
    return keyPair.getPublic();
  }

  public PrivateKey getPrivateKey() {
    return keyPair.getPrivate();
  }
}
