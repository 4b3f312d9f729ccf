package com.peltara.evsaza;

/**
 * Supplies the device GUID that the push command service knows the device by; null when the
 * device has none yet.
 */
public interface EvsazaGuidProvider {
    String getGuid();
}
