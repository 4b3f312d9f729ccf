package com.peltara.crypto.providers;

import com.peltara.crypto.primitives.KeyStoreWrapper;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/** Opens the Android key store. */
public class KeyStoreProvider {
  static final String ANDROID_KEY_STORE = "AndroidKeyStore";

  public KeyStoreWrapper getKeyStore()
      throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
    KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
    keyStore.load(null);
    return new KeyStoreWrapper(keyStore);
  }
}
