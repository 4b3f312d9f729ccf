/*
 * Value pairing a non-empty registration ID with a token type taken from a fixed set of five
 * names. The constructor throws IllegalArgumentException for anything else, so every instance
 * holds two non-empty strings. Equality and hashing use both fields, and toString prints both.
 */
package com.peltara.push;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Push message registration.
 */
public class PushRegistration {
    private static final String[] TOKEN_TYPES = new String[] {"SMS", "C2DM", "GCM", "ADM", "FCM"};

    /**
     * The lookup is case-sensitive: "FCM" passes, "fcm" throws.
     */
    private static final Set<String> VALID_TYPES = new HashSet<>(Arrays.asList(TOKEN_TYPES));

    private final String registrationId;
    private final String type;

    public PushRegistration(String registrationId,  String type) {
        if (TextUtils.isEmpty(registrationId)) {
            throw new IllegalArgumentException("Registration ID can't be empty.");
        }

        // A null type counts as empty and throws here, before contains is reached.
        if (TextUtils.isEmpty(type) || !VALID_TYPES.contains(type)) {
            throw new IllegalArgumentException("Invalid push token type: " + type);
        }

        this.registrationId = registrationId;
        this.type = type;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof PushRegistration)) {
            return false;
        }

        PushRegistration pushRegistration = (PushRegistration)o;
        // TextUtils.equals treats two nulls as equal, although the constructor never lets a field
        // be null.
        return TextUtils.equals(pushRegistration.getType(), getType()) &&
                TextUtils.equals(pushRegistration.getRegistrationId(), getRegistrationId());
    }

    @Override
    public int hashCode() {
        // Computes (hash(id) + 31) * 31 + hash(type). The null branches never fire for constructed
        // instances.
        int hash = (registrationId == null ? 0 : registrationId.hashCode()) + 31;
        hash = (hash * 31) + (type == null ? 0 : type.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "[Type=" + type + ", Registration ID=" + registrationId + "]";
    }
}
