/*
 * Keeps the given Android Context and returns a new SafetyNetAttestation built from it on every
 * createChecker call.
 */
package com.peltara.safetynet;

import android.content.Context;

import com.peltara.h1.safetynet.SafetyNetAttestation;

public class SafetyNetCheckerFactory {

	private final Context context;

	public SafetyNetCheckerFactory(Context context) {
		this.context = context;
	}

	public SafetyNetChecker createChecker() {
		return new SafetyNetAttestation(this.context);
	}
}
