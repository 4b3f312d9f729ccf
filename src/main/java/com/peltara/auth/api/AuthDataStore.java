package com.peltara.auth.api;

import com.peltara.verification.auth.PhoneAuthenticationData;

/**
 * API for storing authentication data.
 */
public interface AuthDataStore {
    /**
     * Save the authentication data.
     *
     * @param authData to {@code save()}
     */
    void save(PhoneAuthenticationData authData);
}
