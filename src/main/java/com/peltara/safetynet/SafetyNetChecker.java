/*
 * Implementers accept listeners, begin work from a String value and stop on request.
 */
package com.peltara.safetynet;

public interface SafetyNetChecker {

    void startCheck(String value);

    void stop();

    void addListener(SafetyNetCheckListener listener);
}
