/*
 * Implements the writer API by passing each save straight to an injected store, so code that
 * writes authentication data never depends on the store directly.
 */
package com.peltara.auth.impl;

import com.peltara.auth.api.AuthDataStore;
import com.peltara.auth.api.AuthDataWriter;
import org.slf4j.LoggerFactory;
import com.peltara.verification.auth.PhoneAuthenticationData;

public class AuthDataWriterDelegate implements AuthDataWriter {
    private final AuthDataStore store;

    AuthDataWriterDelegate(AuthDataStore store) {
        LoggerFactory.getLogger(AuthDataWriterDelegate.class);
        this.store = store;
    }

    @Override
    public void save(PhoneAuthenticationData authData) {
        store.save(authData);
    }
}
