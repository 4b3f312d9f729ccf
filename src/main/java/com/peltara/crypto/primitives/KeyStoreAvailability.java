package com.peltara.crypto.primitives;

import android.os.Build;

import java.security.KeyStore;
import java.security.KeyStoreException;

/** Tells whether the Android key store can hold the key pair that wraps stored keys. */
public class KeyStoreAvailability {
  static final String ANDROID_KEY_STORE = "AndroidKeyStore";

  /** True from API 18 on, when the platform has an "AndroidKeyStore" key store. */
  public boolean isAvailable() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
      return false;
    }
    try {
      KeyStore.getInstance(ANDROID_KEY_STORE);
      return true;
    } catch (KeyStoreException e) {
      return false;
    }
  }
}
