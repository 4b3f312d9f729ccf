package com.peltara.crypto.providers;

import com.peltara.crypto.primitives.SecretKeyGenerator;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

/** Creates the generator of the AES keys that encrypt stored data. */
public class KeyGeneratorProvider {
  public SecretKeyGenerator getKeyGenerator() throws NoSuchAlgorithmException {
    return new SecretKeyGenerator(KeyGenerator.getInstance("AES"));
  }
}
