package com.peltara.crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import com.peltara.androidcommons.util.Charsets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;

/**
 * Implementation of {@link KeyStorage} that stores the key in {@link SharedPreferences} entries.
 */
public class SharedPreferencesKeyStorage implements KeyStorage {
    private static final Logger LOG = LoggerFactory.getLogger(SharedPreferencesKeyStorage.class);
    final String encryptedKeyPrefKey;
    final String encryptedDataPrefKey;
    final String keyBytesPrefKey;
    final String keyInfoPrefKey;
    final SharedPreferences preferences;

    /**
     * Construct a SharedPreferencesKeyStorage with the given <code>SharedPreferences</code> instance and key names in
     * which to save the data.
     *
     * @param preferences <code>SharedPreferences</code> instance which stores the data.
     * @param encKeyPrefKey key in <code>preferences</code> to store the encrypted key.
     * @param encDataPrefKey key in <code>preferences</code> to store the data encrypted with the key.
     * @param keyDataPrefKey key in <code>preferences</code> to store the unencrypted key.
     * @param legacyKeyPrefKey key of legacy data to move to <code>keyDataPrefKey</code>, may be <code>null</code>.
     * @param keyInfo key info which must match the one already saved in <code>preferences</code>.
     * @throws IllegalArgumentException if keyInfo changed
     */
    public SharedPreferencesKeyStorage(SharedPreferences preferences, String encKeyPrefKey,
            String encDataPrefKey, String keyDataPrefKey,
            String legacyKeyPrefKey, DeviceIdentity keyInfo) {
        this.preferences = preferences;
        this.encryptedKeyPrefKey = encKeyPrefKey;
        this.encryptedDataPrefKey = encDataPrefKey;
        this.keyBytesPrefKey = keyDataPrefKey;
        // The key info entry name is derived from the encrypted key name, so storages sharing
        // encKeyPrefKey share one recorded identity.
        this.keyInfoPrefKey = encKeyPrefKey + "_key_info";

        // The first construction records the identity. Later constructions must pass an identity
        // whose toString matches exactly, or an IllegalArgumentException is thrown.
        if (hasKeyInfo()) {
            // it's not a first launch, check keyInfo consistency
            if (!keyInfo.toString().equals(preferences.getString(keyInfoPrefKey, ""))) {
                throw new IllegalArgumentException("Key Info should be consistent for same shared preference");
            }
        } else {
            // Rejects an identity whose alias, subject or serial number is empty.
            saveKeyInfo(keyInfo);
        }

        // Encrypted data and plain bytes must live under different names, because load treats them
        // as separate states.
        if (encryptedDataPrefKey.equals(keyBytesPrefKey)) {
            throw new IllegalArgumentException("keys for storing encrypted value and unencrypted value should not" +
                    " be the same");
        }
        if (legacyKeyPrefKey != null) {
            migrateLegacyKey(legacyKeyPrefKey);
        }
    }

    private boolean hasKeyInfo() {
        return this.preferences.contains(keyInfoPrefKey);
    }

    /**
     * A null pair writes null for both entries, which SharedPreferences treats as removal.
     */
    @Override
    public void saveEncryptedPair(EncryptedPair pair) {
        String encKey, data;
        if (pair == null) {
            encKey = null;
            data = null;
        } else {
            encKey = pair.getEncryptedKey();
            data = pair.getEncryptedData();
        }
        SharedPreferences.Editor prefEditor = this.preferences.edit();
        prefEditor.putString(this.encryptedKeyPrefKey, encKey);
        prefEditor.putString(this.encryptedDataPrefKey, data);
        prefEditor.apply();
    }

    @Override
    public String getEncryptedKey() {
        return this.preferences.getString(this.encryptedKeyPrefKey, null);
    }

    @Override
    public DeviceIdentity getKeyInfo() {
        // Returns null when DeviceIdentity cannot parse the stored text.
        String jsonDataIdentity = this.preferences.getString(this.keyInfoPrefKey, "");
        DeviceIdentity di = null;
        try {
            di = new DeviceIdentity(jsonDataIdentity);
        } catch (JSONException e) {
            LOG.warn("Unable to parse key info data");
        }
        return di;
    }

    @Override
    public EncryptedPair getEncryptedPair() {
        // Both entries must be present; a key without data counts as no pair.
        String key = this.preferences.getString(this.encryptedKeyPrefKey, null);
        String data = this.preferences.getString(this.encryptedDataPrefKey, null);
        if (key == null || data == null) {
            return null;
        } else {
            return new EncryptedPair(key, data);
        }
    }

    @Override
    public byte[] getKeyBytes() throws CryptoException {
        // Plain bytes are stored as Base64. Text that will not decode throws CryptoException.
        String bytesString = this.preferences.getString(this.keyBytesPrefKey, null);
        if (bytesString == null) {
            return null;
        }

        byte[] bytes = null;

        try {
            bytes = Base64.decode(bytesString, Base64.DEFAULT);
        } catch (Exception e) {
            throw new CryptoException(e);
        }

        return bytes;
    }

    @Override
    public void setKeyBytes(byte[] data) {
        // Null data writes null, which removes the entry.
        SharedPreferences.Editor editor = this.preferences.edit();
        String stringData = null;
        if (data != null) {
            byte[] encodedBytes = Base64.encode(data, Base64.DEFAULT);
            stringData = new String(encodedBytes, Charsets.UTF8);
        }
        editor.putString(this.keyBytesPrefKey, stringData);
        editor.apply();
    }

    private void saveKeyInfo(DeviceIdentity keyInfo) {
        if (StringUtils.isEmpty(keyInfo.getAlias()) || StringUtils.isEmpty(keyInfo.getSubject())
                || StringUtils.isEmpty(keyInfo.getSerialNumber())) {
            throw new IllegalArgumentException("Key Info values should not be null or empty");
        }

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(keyInfoPrefKey, keyInfo.toString());
        editor.apply();
    }

    /**
     * The legacy string is stored as its UTF-8 bytes without decoding, and it overwrites any
     * existing key bytes. The legacy entry is then removed, so migration runs only once.
     */
    private void migrateLegacyKey(String legacyKeyPrefKey) {
        String oldData = this.preferences.getString(legacyKeyPrefKey, null);
        if (oldData == null) {
            return;
        }
        setKeyBytes(oldData.getBytes(Charsets.UTF8));

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(legacyKeyPrefKey);
        editor.apply();
    }
}
