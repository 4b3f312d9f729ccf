/*
 * Immutable value holding a push token hash, a signing key and an expiration, with value-based
 * equals, hashCode and toString. Both strings are rejected with NullPointerException, both in the
 * constructor and in the builder setters. The nested Builder records each property and throws in
 * build() until all three are set, then creates the concrete PushTokenSigningKeyDetailsValue
 * subclass.
 */
package com.peltara.pushtoken;

import com.google.gson.annotations.SerializedName;

abstract class AutoValue_PushTokenSigningKeyDetails extends PushTokenSigningKeyDetails {

	private final String pushTokenHash;

	private final String signingKey;

	private final long expirationTime;

	/**
	 * Both strings must be non-null. The long has no range check, so zero or negative expirations
	 * are stored as given.
	 */
	AutoValue_PushTokenSigningKeyDetails(
			String pushTokenHash,
			String signingKey,
			long expirationTime) {
		if (pushTokenHash == null) {
			throw new NullPointerException("Null pushTokenHash");
		}
		this.pushTokenHash = pushTokenHash;
		if (signingKey == null) {
			throw new NullPointerException("Null signingKey");
		}
		this.signingKey = signingKey;
		this.expirationTime = expirationTime;
	}

	@SerializedName("pushTokenHash")
	@Override
	public String getPushTokenHash() {
		return pushTokenHash;
	}

	@SerializedName("signingKey")
	@Override
	public String getSigningKey() {
		return signingKey;
	}

	/**
	 * The JSON name is expiration, while the field and toString() call it expirationTime.
	 */
	@SerializedName("expiration")
	@Override
	public long getExpiration() {
		return expirationTime;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any PushTokenSigningKeyDetails, not only this class, and compares through its
		// getters. This object's fields cannot be null because the constructor rejects null, so
		// the equals calls here cannot throw on them.
		if (o instanceof PushTokenSigningKeyDetails) {
			PushTokenSigningKeyDetails that = (PushTokenSigningKeyDetails) o;
			return (this.pushTokenHash.equals(that.getPushTokenHash()))
					&& (this.signingKey.equals(that.getSigningKey()))
					&& (this.expirationTime == that.getExpiration());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= pushTokenHash.hashCode();
		h *= 1000003;
		h ^= signingKey.hashCode();
		h *= 1000003;
		// Folds the long into the hash by XOR of its high and low 32-bit halves, so expirations
		// that differ only in the high bits still change the hash. The compound ^= narrows the
		// result to int.
		h ^= (expirationTime >>> 32) ^ expirationTime;
		return h;
	}

	@Override
	public String toString() {
		return "PushTokenSigningKeyDetails{"
				+ "pushTokenHash=" + pushTokenHash + ", "
				+ "signingKey=" + signingKey + ", "
				+ "expirationTime=" + expirationTime
				+ "}";
	}

	static class Builder extends PushTokenSigningKeyDetails.Builder {

		private String pushTokenHash;

		private String signingKey;

		/**
		 * Boxed so that null can mean "never set", which build() reports. A primitive would
		 * default to 0 and hide the omission.
		 */
		private Long expiration;

		@Override
		public PushTokenSigningKeyDetails.Builder setPushTokenHash(String pushTokenHash) {
			if (pushTokenHash == null) {
				throw new NullPointerException("Null pushTokenHash");
			}
			this.pushTokenHash = pushTokenHash;
			return this;
		}

		@Override
		public PushTokenSigningKeyDetails.Builder setSigningKey(String signingKey) {
			if (signingKey == null) {
				throw new NullPointerException("Null signingKey");
			}
			this.signingKey = signingKey;
			return this;
		}

		@Override
		public PushTokenSigningKeyDetails.Builder setExpiration(long expiration) {
			this.expiration = expiration;
			return this;
		}

		@Override
		public PushTokenSigningKeyDetails build() {
			// Collects every unset property into one message. For example, if only setSigningKey
			// was called, build() throws "Missing required properties: pushTokenHash
			// expirationTime".
			String missing = "";
			if (pushTokenHash == null) {
				missing += " pushTokenHash";
			}
			if (signingKey == null) {
				missing += " signingKey";
			}
			if (expiration == null) {
				missing += " expirationTime";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			// The Long unboxes here; the check above ensures it is non-null.
			return new PushTokenSigningKeyDetailsValue(
					this.pushTokenHash,
					this.signingKey,
					this.expiration);
		}
	}

}
