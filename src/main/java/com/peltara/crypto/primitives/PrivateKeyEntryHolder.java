package com.peltara.crypto.primitives;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

/** Holds a key store private key entry: the private key and its certificate. */
public class PrivateKeyEntryHolder {
  private final KeyStore.PrivateKeyEntry entry;

  public PrivateKeyEntryHolder(KeyStore.PrivateKeyEntry entry) {
    this.entry = entry;
  }

  public PrivateKey getPrivateKey() {
    return entry.getPrivateKey();
  }

  public Certificate getCertificate() {
    return entry.getCertificate();
  }
}
