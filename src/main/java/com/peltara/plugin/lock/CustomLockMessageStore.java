/*
 * Loads the lock-screen message from settings storage, preferring an encrypted SecurePreferences
 * store reached lazily and falling back to plain SharedPreferences only when that store is null.
 * Reading through the secure path first migrates any message still held in the plain preferences:
 * the six values are copied to the encrypted store and the plain keys are removed. In both stores
 * a version of zero or less means there is no message, so null is returned.
 */
package com.peltara.plugin.lock;

import android.content.SharedPreferences;

import com.peltara.crypto.SecurePreferences;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomLockMessageStore {
	private static final Logger logger = LoggerFactory.getLogger(CustomLockMessageStore.class);

	static final String VERSION = "CUSTOM_LOCK_MESSAGE_VERSION";

	static final String TEXT = "CUSTOM_LOCK_MESSAGE_TEXT";

	static final String PHONE = "CUSTOM_LOCK_MESSAGE_PHONENUMBER";

	private static final String EMAIL = "CUSTOM_LOCK_MESSAGE_EMAIL";

	private static final String TAKE_PHOTOS = "CUSTOM_LOCK_MESSAGE_PHOTOS";

	private static final String OVERRIDE = "CUSTOM_LOCK_MESSAGE_OVERRIDE";

	private SharedPreferences preferences;

	private dagger.Lazy<SecurePreferences> secureStore;

	public CustomLockMessageStore(SharedPreferences preferences, dagger.Lazy<SecurePreferences> secureStore) {
		this.preferences = preferences;
		this.secureStore = secureStore;
	}

	/**
	 * These plain-preference readers serve migration; each returns false, an empty string or 0
	 * when its key is absent.
	 */
	private boolean readOverride() {
		return preferences.getBoolean(OVERRIDE, false);
	}

	private boolean readTakePhotos() {
		return preferences.getBoolean(TAKE_PHOTOS, false);
	}

	/**
	 * Migration runs before reading so a message still in the plain store is copied across and
	 * returned by this same call.
	 */
	private CustomLockMessage readSecureMessage() {
		//Migration Step : If old preferences are present and no message is in the secure preference
		//Migrate them to the Encrypted Preference
		if (!hasSecureMessage() && hasVersion()) {
			migratePreferences();
		}
		SecurePreferences encryptedSharedPreference = secureStore.get();
		if (encryptedSharedPreference == null) {
			logger.error("[getCustomLockMessageFromSecureStorage] EncryptedSharedPreference is null. Returning..");
			return null;
		}
		long version = encryptedSharedPreference.getLong(VERSION);

		String text = encryptedSharedPreference.getString(TEXT);

		String phoneNumber = encryptedSharedPreference.getString(PHONE);

		String email = encryptedSharedPreference.getString(EMAIL);

		boolean takePhotos = encryptedSharedPreference.getBoolean(TAKE_PHOTOS);

		boolean overrideLock = encryptedSharedPreference.getBoolean(OVERRIDE);

		// Checked after all reads; a version of 0 or below means no message, whatever the other
		// keys hold.
		if (version <= 0) {
			return null;
		}
		return new CustomLockMessage(text, phoneNumber, email, takePhotos, overrideLock, version);
	}

	private CustomLockMessage readPlainMessage() {
		// A missing version defaults to 0 and returns null; missing strings become empty strings,
		// not null.
		long version = preferences.getLong(VERSION, 0);
		if (version <= 0) {
			return null;
		}

		String text = preferences.getString(TEXT, "");
		String phoneNumber = preferences.getString(PHONE, "");
		String email = preferences.getString(EMAIL, "");
		boolean takePhotos = preferences.getBoolean(TAKE_PHOTOS, false);
		boolean overrideLock = preferences.getBoolean(OVERRIDE, false);
		return new CustomLockMessage(text, phoneNumber, email, takePhotos, overrideLock, version);
	}

	private String readEmail() {
		return preferences.getString(EMAIL, "");
	}

	private String readPhoneNumber() {
		return preferences.getString(PHONE, "");
	}

	private String readText() {
		return preferences.getString(TEXT, "");
	}

	private long readVersion() {
		return preferences.getLong(VERSION, 0);
	}

	/**
	 * Any nonzero version counts, so a negative stored version still triggers migration.
	 */
	private boolean hasVersion() {
		return readVersion() != 0;
	}

	/**
	 * A null secure store counts as holding no message.
	 */
	private boolean hasSecureMessage() {
		return secureStore.get() != null && secureStore.get().getLong(VERSION) != 0;
	}

	/**
	 * Copies before clearing, so the plain values are removed only after every key has been
	 * written; if the secure store is null it returns early and the plain values stay.
	 */
	private void migratePreferences() {
		SecurePreferences encryptedSharedPreference = secureStore.get();
		if (encryptedSharedPreference == null) {
			logger.error("[migratePreferencesToSecuredPreferences] EncryptedSharedPreference is null. Returning..");
			return;
		}
		encryptedSharedPreference.putLong(VERSION, readVersion());
		encryptedSharedPreference.putString(TEXT, readText());
		encryptedSharedPreference.putString(PHONE, readPhoneNumber());
		encryptedSharedPreference.putString(EMAIL, readEmail());
		encryptedSharedPreference.putBoolean(TAKE_PHOTOS, readTakePhotos());
		encryptedSharedPreference.putBoolean(OVERRIDE, readOverride());
		clearPreferences();
	}
	
	/**
	 * Get the current CustomLockMessage for the device. If a plain message is present then it is migrated
	 * to the encrypted store. If Store is not accessible then old plain message is returned.
	 * @return the current message, or null if there is none
	 */
	public CustomLockMessage getCurrentMessage() {
		// A null secure store means no migration is attempted, and the plain message is returned
		// as is.
		if (secureStore.get() == null) {
			logger.error("[getCurrentCustomLockMessage] EncryptedSharedPreference is null. " +
					"Proceeding to use unsecure sharedPreference.");
			return readPlainMessage();
		} else {
			return readSecureMessage();
		}
	}

	/**
	 * Removes all six plain keys in one edit; apply updates memory at once and writes to disk
	 * asynchronously. Called by migration and also open to callers.
	 */
	public void clearPreferences() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(VERSION);
		editor.remove(TEXT);
		editor.remove(PHONE);
		editor.remove(EMAIL);
		editor.remove(TAKE_PHOTOS);
		editor.remove(OVERRIDE);
		editor.apply();
	}
	
}
