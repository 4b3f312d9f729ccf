package com.peltara.auth.api;

import com.peltara.verification.auth.PhoneAuthenticationData;

/**
 * API for writing authentication data.
 */
public interface AuthDataWriter {
    /**
     * Save the authentication data.
     *
     * @param authData to {@code save()}
     */
    void save(PhoneAuthenticationData authData);
}
