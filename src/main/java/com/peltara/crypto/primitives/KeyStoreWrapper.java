/*
 * Thin delegate around a java.security.KeyStore that forwards alias lookups and wraps each
 * returned certificate, entry or key in a holder object.
 */
package com.peltara.crypto.primitives;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;

public class KeyStoreWrapper {
  private final KeyStore keyStore;

  public KeyStoreWrapper(KeyStore keyStore) {
    this.keyStore = keyStore;
  }

  public boolean containsAlias(String alias) throws KeyStoreException {
    return this.keyStore.containsAlias(alias);
  }

  public CertificateHolder getCertificate(String alias)
      throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException {
    return new CertificateHolder(this.keyStore.getCertificate(alias));
  }

  public PrivateKeyEntryHolder getEntry(String alias, KeyStore.ProtectionParameter protParam)
      throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException {
    // The entry is cast to PrivateKeyEntry, so an alias holding a secret-key or
    // trusted-certificate entry throws ClassCastException. A missing alias yields null, which the
    // cast lets through to the holder.
    return new PrivateKeyEntryHolder((KeyStore.PrivateKeyEntry) this.keyStore.getEntry(alias, protParam));
  }

  public PrivateKeyHolder getKey(String alias, char[] password)
      throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException {
    // KeyStore.getKey returns a general Key, and the cast assumes the alias names a private key.
    return new PrivateKeyHolder((PrivateKey) this.keyStore.getKey(alias, password));
  }
}
