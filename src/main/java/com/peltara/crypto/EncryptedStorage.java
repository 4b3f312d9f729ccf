/*
 * Keeps one byte array in a KeyStorage. The array is encrypted with a generated 256-bit secret key
 * and a random 16-byte IV, and that key is itself wrapped with a public key from the platform key
 * store. The stored pair holds two parts: the Base64 IV and the wrapped key joined by '%', and the
 * Base64 ciphertext. When the key store is reported unavailable or encryption fails, the raw bytes
 * go into the storage's unencrypted slot instead. load later moves such raw bytes into encrypted
 * form when it can. The key-store entry named by the DeviceIdentity alias is created on the first
 * key wrapping, and it must exist before anything can be decrypted.
 */
package com.peltara.crypto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.crypto.primitives.CipherWrapper;
import com.peltara.crypto.primitives.KeyStoreAvailability;
import com.peltara.crypto.primitives.KeyStoreWrapper;
import com.peltara.crypto.primitives.SecretKeyGenerator;
import com.peltara.crypto.providers.CipherProvider;
import com.peltara.crypto.providers.KeyGeneratorProvider;
import com.peltara.crypto.providers.KeyPairFactory;
import com.peltara.crypto.providers.KeyStoreProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <code>EncryptedStorage</code> is a storage device for <em>encrypted</em>
 * data. <code>EncryptedStorage</code> delegates to
 * implementations of <code>KeyStorage</code>, <code>Encrypter</code>,
 * <code>Decrypter</code>, and <code>KeyPairFactory</code> to do the real work.
 */
public class EncryptedStorage {

    /**
     * Holds a data key together with the IV used for one encryption. getIv returns a clone, so
     * changes to the returned array do not reach this holder, but the constructor keeps the array
     * it is given.
     */
    public static class SecretKeyAndIv {
        private final SecretKey secretKey;
        private final byte[] iv;

        SecretKeyAndIv(SecretKey secretKey, byte[] iv) {
            this.secretKey = secretKey;
            this.iv = iv;
        }

        public byte[] getIv() {
            return iv.clone();
        }

        public SecretKey getSecretKey() {
            return secretKey;
        }
    }

    private static final Logger LOG = LoggerFactory.getLogger(EncryptedStorage.class);

    final Encrypter encrypter;
    final Decrypter decrypter;
    final KeyStorage storage;

    final KeyStoreProvider keyStoreProvider;
    final KeyStoreAvailability availability;
    final KeyPairFactory keyPairProvider;
    /**
     * Supplies the alias of the key-store entry whose public key wraps and whose private key
     * unwraps the data key.
     */
    final DeviceIdentity keyInfo;
    final KeyGeneratorProvider keyGeneratorProvider;
    final CipherProvider cipherProvider;

    /**
     * Constructor with only <code>storage</code> injected; constructs defaults
     * for the remaining dependencies.
     *
     * @param context <code>Context</code> of the current <code>Application</code>,
     *                required for use of system services.
     * @param storage Must not be <code>null</code>.
     */
    public EncryptedStorage(Context context, KeyStorage storage) {
        // storage must be non-null, since getKeyInfo is called on it here, and the same key info
        // goes both to the key pair factory and to the alias field.
        this(new KeyStoreProvider(),
                new KeyPairFactory(context, storage.getKeyInfo()),
                new KeyGeneratorProvider(),
                new CipherProvider(),
                new Encrypter(),
                new Decrypter(),
                storage, new KeyStoreAvailability(), storage.getKeyInfo());
    }

    /**
     * Maximal constructor with all dependencies injected.
     *
     * @param encrypter               <code>Encrypter</code>. Must not be <code>null</code>.
     * @param decrypter               <code>Decrypter</code>. Must not be <code>null</code>.
     * @param storage                 <code>KeyStorage</code>. Must not be <code>null</code>.
     * @param keyStoreProvider        <code>KeyStoreProvider</code>. Must not be <code>null</code>.
     * @param keyStoreAvailability    <code>keyStoreAvailability</code>. Must not be <code>null</code>.
     * @param keyPairProvider         <code>KeyPairFactory</code>. Must not be <code>null</code>.
     * @param keyGeneratorProvider    <code>KeyGeneratorProvider</code>. Must not be <code>null</code>.
     * @param cipherProvider          <code>CipherProvider</code>. Must not be <code>null</code>.
     * @param keyInfo                 indicate which <code>DeviceIdentity</code> to use when encrypting keys
     */
    EncryptedStorage(KeyStoreProvider keyStoreProvider,
                     KeyPairFactory keyPairProvider,
                     KeyGeneratorProvider keyGeneratorProvider,
                     CipherProvider cipherProvider,
                     Encrypter encrypter, Decrypter decrypter,
                     KeyStorage storage, KeyStoreAvailability keyStoreAvailability,
                     DeviceIdentity keyInfo) {
        // References are stored without null checks, so a missing dependency fails only when it is
        // first used.
        this.keyStoreProvider = keyStoreProvider;
        this.keyPairProvider = keyPairProvider;
        this.keyGeneratorProvider = keyGeneratorProvider;
        this.cipherProvider = cipherProvider;
        this.encrypter = encrypter;
        this.decrypter = decrypter;
        this.storage = storage;
        this.availability = keyStoreAvailability;
        this.keyInfo = keyInfo;
    }

    /**
     * The 16 bytes match the length that createCipher insists on, and each call fills a new array
     * from a fresh SecureRandom, so every encryption gets its own IV.
     */
    @SuppressLint("TrulyRandom")
    private static byte[] generateIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return iv;
    }

    /**
     * Rebuilds the key and IV from the key field of the stored encrypted pair, and throws when no
     * pair is stored.
     */
    private CipherWrapper createDataDecryptCipher() throws CryptoException {
        SecretKeyAndIv skai = loadStoredSecretKey();
        return createCipher(Cipher.DECRYPT_MODE, skai.getSecretKey(), skai.getIv());
    }

    /**
     * Only reads the entry and never creates one, unlike getPublicKey2. Decrypting before any key
     * was wrapped therefore fails here. From API 28 the key is read with getKey, and on earlier
     * versions with getEntry and no protection parameter.
     */
    private PrivateKey getPrivateKey() throws CryptoException {
        try {
            KeyStoreWrapper keyStore = keyStoreProvider.getKeyStore();
            if (keyStore.containsAlias(keyInfo.getAlias())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return keyStore.getKey(keyInfo.getAlias(), (char[]) null).getPrivateKey();
                } else {
                    return keyStore.getEntry(keyInfo.getAlias(), (KeyStore.ProtectionParameter) null)
                            .getPrivateKey();
                }
            } else {
                throw new CryptoException("Tried to get private key before using a public key");
            }
        } catch (Exception e) {
            // The 'before using a public key' CryptoException thrown above is also caught here, so
            // callers receive it as the cause of another CryptoException.
            throw new CryptoException(e);
        }
    }

    /**
     * When the alias is missing, keyPairProvider creates a key pair and its public key is
     * returned. This is how the key-store entry first comes into being, during the first
     * encryptSecretKey call.
     */
    private PublicKey getPublicKey2() throws CryptoException {
        try {
            KeyStoreWrapper keyStore = keyStoreProvider.getKeyStore();
            if (keyStore.containsAlias(keyInfo.getAlias())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return keyStore.getCertificate(keyInfo.getAlias()).getCertificate()
                            .getPublicKey();
                } else {
                    return keyStore.getEntry(keyInfo.getAlias(), (KeyStore.ProtectionParameter) null)
                            .getCertificate()
                            .getPublicKey();
                }
            } else {
                return keyPairProvider.createKeyPair().getPublicKey();
            }
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    private CipherWrapper createKeyDecryptCipher() throws CryptoException {
        return createKeyCipher(Cipher.DECRYPT_MODE);
    }

    private CipherWrapper createKeyEncryptCipher() throws CryptoException {
        return createKeyCipher(Cipher.ENCRYPT_MODE);
    }

    /**
     * A null pair means nothing encrypted has been saved yet, so the call fails instead of
     * returning an empty key.
     */
    private EncryptedStorage.SecretKeyAndIv loadStoredSecretKey() throws CryptoException {
        EncryptedStorage.SecretKeyAndIv skai;
        KeyStorage.EncryptedPair encryptedPair = storage.getEncryptedPair();
        if (encryptedPair == null) {
            throw new CryptoException("No stored aes key found");
        } else {
            skai = decryptSecretKey(encryptedPair.getEncryptedKey());
        }
        return skai;
    }

    private boolean isKeyStoreAvailable() {
        return availability.isAvailable();
    }

    /**
     * Saves <code>data</code> in the encrypted key storage.
     *
     * @param data to save, may be <code>null</code>.
     */
    public void save(byte[] data) {
        // Without a key store, the data goes into the unencrypted slot and the encrypted pair is
        // cleared, so load later returns the data as is.
        if (!isKeyStoreAvailable()) {
            storage.setKeyBytes(data);
            storage.saveEncryptedPair(null);
            return;
        }

        // encryptForStorage returns null for null data, so saving null with a key store clears the
        // encrypted pair and leaves the unencrypted slot unchanged.
        try {
            KeyStorage.EncryptedPair encryptedPair = encryptForStorage(data);
            storage.saveEncryptedPair(encryptedPair);
        } catch (CryptoException e) {
            storage.setKeyBytes(data);
            storage.saveEncryptedPair(null);
        }
    }

    /**
     * Loads the data from encrypted storage and decrypts it with the encryption
     * adapter. Unencrypted data found in {@link #storage} is returned as is and,
     * where possible, moved to encrypted storage.
     *
     * @return Data decrypted, <code>null</code> if there is no
     * such data saved.
     * @throws com.peltara.crypto.CryptoException
     */
    public byte[] load() throws CryptoException {
        KeyStorage.EncryptedPair encryptedPair = storage.getEncryptedPair();

        // With no encrypted pair, any saved data can only be in the unencrypted slot, and null is
        // returned when that slot is empty too.
        if (encryptedPair == null) {
            byte[] data = storage.getKeyBytes();

            if (!isKeyStoreAvailable()) {
                return data;
            }

            // The raw slot is cleared only after the encrypted pair is saved, so a failed
            // encryption leaves the raw copy in place. For null data no pair is produced and the
            // raw slot is simply set to null.
            try {
                KeyStorage.EncryptedPair encryptedPairToSave = encryptForStorage(data);
                storage.saveEncryptedPair(encryptedPairToSave);
                storage.setKeyBytes(null);
            } catch (CryptoException e) {
                // A failed migration is only logged, and the raw data is returned to the caller
                // just the same.
                LOG.error("Couldn't convert from unencrypted storage to encrypted storage", e);
            }

            return data;
        }
        // The ciphertext is stored as Base64 text, so it is turned back into UTF-8 bytes and
        // decoded before decryption.
        byte[] encryptedDataBytes =
                encryptedPair.getEncryptedData().getBytes(Charsets.UTF8);
        try {
            byte[] decodedEncryptedData;
            decodedEncryptedData = Base64.decode(encryptedDataBytes, Base64.DEFAULT);

            CipherWrapper cipher = createDataDecryptCipher();
            return decrypter.decrypt(decodedEncryptedData, cipher);
        } catch (Exception e) {
            LOG.error("Unexpected decryption failure", e);
            throw new CryptoException(e);
        }
    }

    /**
     * Indicates whether there is data saved in this <code>EncryptedStorage</code>.
     *
     * @return <code>true</code> if data has been saved, <code>false</code>
     * if not.
     */
    public boolean hasData() {
        boolean hasEncryptedPair = storage.getEncryptedPair() != null;
        boolean hasUnencryptedPair;
        try {
            hasUnencryptedPair = storage.getKeyBytes() != null;
        } catch (CryptoException e) {
            hasUnencryptedPair = true;
        }

        return hasEncryptedPair || hasUnencryptedPair;
    }

    /**
     * Generates a 256-bit key with a fresh random IV. The key is kept for as long as the wrapped
     * key stays stored; the IV is replaced on each save.
     */
    SecretKeyAndIv generateSecretKeyAndIv() throws CryptoException {
        try {
            SecretKeyGenerator keyGen = keyGeneratorProvider.getKeyGenerator();
            // 256 is the key size in bits passed to the generator.
            keyGen.init(256);
            SecretKey secretKey = keyGen.generateKey();
            byte[] iv = generateIv();
            return new SecretKeyAndIv(secretKey, iv);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    CipherWrapper createCipher(int mode, SecretKey secretKey, byte[] initializationVector)
            throws CryptoException {
        // Only encrypt and decrypt modes are accepted, and the IV must be exactly 16 bytes. For
        // example, a stored IV that decodes to 12 bytes is rejected here before any cipher is
        // fetched.
        if (mode != Cipher.ENCRYPT_MODE && mode != Cipher.DECRYPT_MODE) {
            throw new CryptoException("Unknown cipher mode " + mode);
        }
        if (initializationVector.length != 16) {
            throw new CryptoException("initializationVector must be 16 bytes long");
        }
        try {
            // The algorithm comes from cipherProvider, and this method supplies only the mode, the
            // key and the IV spec.
            CipherWrapper cipher = cipherProvider.getDataCipher();
            AlgorithmParameterSpec spec = new IvParameterSpec(initializationVector);
            cipher.init(mode, secretKey, spec);
            return cipher;
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Returns null for null data. Once a wrapped key is stored, every later save reuses that key
     * with a fresh IV; a new key is generated only when none is stored.
     */
    private KeyStorage.EncryptedPair encryptForStorage(byte[] data) throws CryptoException {
        if (data == null) {
            return null;
        }
        // The stored string has the form 'IV%wrappedKey', and whether it exists decides between
        // generating a new key and reusing the stored one.
        String encodedEncryptedKey = storage.getEncryptedKey();
        SecretKeyAndIv skai;
        if (encodedEncryptedKey == null) {
            LOG.debug("Data encryption adapter has no saved secret key and iv pair.");
            // First save: the new key is wrapped with the public key, which may create the
            // key-store entry.
            skai = generateSecretKeyAndIv();
            encodedEncryptedKey = encryptSecretKey(skai);
        } else {
            LOG.debug("Data encryption adapter has saved secret key and iv pair.");
            // The stored key is unwrapped with the private key and paired with a new IV. It is
            // then wrapped again, because the IV travels inside the key string and must match the
            // IV used for the data below.
            skai = new SecretKeyAndIv(decryptSecretKey(encodedEncryptedKey).getSecretKey(),
                    generateIv());
            encodedEncryptedKey = encryptSecretKey(skai);
        }

        CipherWrapper cipher = createCipher(
                Cipher.ENCRYPT_MODE,
                skai.getSecretKey(),
                skai.getIv());

        // The encrypted bytes are Base64-encoded and kept as a UTF-8 string next to the new key
        // string, and load reverses these steps in the opposite order.
        byte[] encryptedBytes = encrypter.encrypt(data, cipher);
        byte[] encodedEncryptedData = Base64.encode(encryptedBytes, Base64.DEFAULT);
        String encodedEncryptedDataString = new String(encodedEncryptedData, Charsets.UTF8);

        return new KeyStorage.EncryptedPair(encodedEncryptedKey, encodedEncryptedDataString);
    }

    /**
     * Encrypt mode uses the public key, creating the entry if the alias is missing. Decrypt mode
     * uses the private key, which must already exist.
     */
    private CipherWrapper createKeyCipher(int encryptOrDecryptMode) throws CryptoException {
        if (encryptOrDecryptMode != Cipher.ENCRYPT_MODE &&
                encryptOrDecryptMode != Cipher.DECRYPT_MODE) {
            throw new CryptoException("Unknown cipher mode " + encryptOrDecryptMode);
        }

        try {
            Key key = encryptOrDecryptMode == Cipher.ENCRYPT_MODE ? getPublicKey2() :
                    getPrivateKey();
            CipherWrapper cipher = cipherProvider.getKeyCipher();
            cipher.init(encryptOrDecryptMode, key);
            return cipher;
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Only the encoded key bytes are wrapped, and the IV is stored as plain Base64 in front. The
     * result looks like '<Base64 IV>%<Base64 wrapped key>', and because standard Base64 never
     * emits '%', decryptSecretKey can split on it.
     */
    private String encryptSecretKey(SecretKeyAndIv secretKeyAndIv) throws CryptoException {
        CipherWrapper cipher = createKeyEncryptCipher();
        byte[] encodedKeyBytes = secretKeyAndIv.getSecretKey().getEncoded();
        byte[] encryptedKeyBytes = encrypter.encrypt(encodedKeyBytes, cipher);
        byte[] encodedEncryptedKeyBytes = Base64.encode(encryptedKeyBytes, Base64.DEFAULT);
        String encodedEncryptedKey =
                new String(encodedEncryptedKeyBytes, Charsets.UTF8);
        byte[] encodedIvBytes = Base64.encode(secretKeyAndIv.getIv(), Base64.DEFAULT);
        String encodedIv = new String(encodedIvBytes, Charsets.UTF8);

        return encodedIv + "%" + encodedEncryptedKey;
    }

    private SecretKeyAndIv decryptSecretKey(String encodedEncryptedKeyAndIv) throws CryptoException {
        // The cipher is built before parsing, so a missing private key fails even for a
        // well-formed string.
        CipherWrapper cipher = createKeyDecryptCipher();
        SecretKey secretKey;
        String[] encodedEncryptedKeyAndIvParts = encodedEncryptedKeyAndIv.split("%");
        // Exactly two parts are required. String.split drops trailing empty strings, so 'abc%'
        // yields one part and is rejected here.
        if (encodedEncryptedKeyAndIvParts.length != 2) {
            throw new CryptoException("Couldn't parse encoded encrypted key.");
        }
        byte[] decryptedKey;
        byte[] decodedEncryptedKey;
        byte[] iv;
        try {
            // An empty IV part decodes to an empty array, and the 16-byte rule is checked later in
            // createCipher rather than here.
            iv = Base64.decode(encodedEncryptedKeyAndIvParts[0], Base64.DEFAULT);
        } catch (Exception e) {
            LOG.error("Unexpected Base64 decryption is failed", e);
            throw new CryptoException(e);
        }
        String encodedEncryptedKey = encodedEncryptedKeyAndIvParts[1];
        // Whenever the key part cannot be decoded or unwrapped, secretKey ends up null and becomes
        // a single 'Secret Key is null' exception below.
        if (encodedEncryptedKey == null || TextUtils.isEmpty(encodedEncryptedKeyAndIvParts[1])) {
            secretKey = null;
        } else {
            try {
                decodedEncryptedKey =
                        Base64.decode(encodedEncryptedKeyAndIvParts[1], Base64.DEFAULT);
            } catch (Exception e) {
                decodedEncryptedKey = null;
            }
            if (decodedEncryptedKey == null || decodedEncryptedKey.length <= 0) {
                LOG.error("Base64.decode failure - decodedEncryptedKey == null ? " + (decodedEncryptedKey == null));
                secretKey = null;
            } else {
                // A cipher failure here propagates as the Decrypter's CryptoException instead of
                // following the null-key path.
                decryptedKey = decrypter.decrypt(decodedEncryptedKey, cipher);
                if (decryptedKey == null || decryptedKey.length <= 0) {
                    LOG.error("Decrypter failure - decryptedKey == null ? " + (decryptedKey == null));
                    secretKey = null;
                } else {
                    // The decrypted bytes are the raw key material, and the string is passed as
                    // the key's algorithm name.
                    secretKey = new SecretKeySpec(decryptedKey, "AES/GCM/NoPadding");
                }

            }
        }

        if (secretKey == null) {
            LOG.error("secretKey == null");
            throw new CryptoException("Secret Key is null");
        } else {
            // The IV returned is the one stored with the key, which load uses for the data cipher,
            // while encryptForStorage discards it and uses a fresh one.
            return new SecretKeyAndIv(secretKey, iv);
        }

    }

}
