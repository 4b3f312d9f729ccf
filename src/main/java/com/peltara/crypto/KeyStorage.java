package com.peltara.crypto;

/**
 * Where EncryptedStorage keeps its data: either an encrypted pair (the wrapped secret key and the
 * data encrypted with it) or, when no key store is available, the plain bytes.
 */
public interface KeyStorage {

    /** The wrapped secret key with the data encrypted under it, both as text. */
    class EncryptedPair {
        private final String encryptedKey;
        private final String encryptedData;

        public EncryptedPair(String encryptedKey, String encryptedData) {
            this.encryptedKey = encryptedKey;
            this.encryptedData = encryptedData;
        }

        public String getEncryptedKey() {
            return encryptedKey;
        }

        public String getEncryptedData() {
            return encryptedData;
        }
    }

    /** Saves the pair; null removes a saved pair. */
    void saveEncryptedPair(EncryptedPair pair);

    /** The saved pair, or null. */
    EncryptedPair getEncryptedPair();

    /** The saved wrapped key, or null. */
    String getEncryptedKey();

    /** The identity of the key pair that wraps the secret key. */
    DeviceIdentity getKeyInfo();

    /** The plain bytes, or null. */
    byte[] getKeyBytes() throws CryptoException;

    /** Saves the plain bytes; null removes them. */
    void setKeyBytes(byte[] data);
}
