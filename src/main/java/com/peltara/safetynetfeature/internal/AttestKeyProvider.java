package com.peltara.safetynetfeature.internal;

/**
 * Supplies the API key for the SafetyNet attestation call; null when the app has none.
 */
public interface AttestKeyProvider {

    String getAttestKey();
}
