/*
 * Implementers receive a boolean through onSecure and a SafetyNetStatus through onThreat.
 */
package com.peltara.safetynet;

public interface SafetyNetCheckListener {
	void onSecure(boolean isSecure);
	void onThreat(SafetyNetStatus status);
}
