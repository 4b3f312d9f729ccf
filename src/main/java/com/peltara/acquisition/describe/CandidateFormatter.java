/*
 * Turns a candidate into log text: its full toString only when the debug settings say debug mode
 * is on, a fixed placeholder otherwise, and "null" for a missing candidate.
 */
package com.peltara.acquisition.describe;

import com.peltara.acquisition.cache.Candidate;
import com.peltara.app.AppComponent;
import com.peltara.app.DebugSettings;
import com.peltara.components.Components;

public class CandidateFormatter {

	private final DebugSettings config;

	/**
	 * Reads DebugSettings from the AppComponent registry; the package-private constructor takes
	 * them directly.
	 */
	public CandidateFormatter() {
		this(Components.getComponent(AppComponent.class).getAppConfiguration());
	}

	CandidateFormatter(DebugSettings pendingIntentFactoryConfig) {
		this.config = pendingIntentFactoryConfig;
	}

	public String describe(Candidate candidate) {
		if (candidate == null) {
			return "null";
		} else if (config.isDebug()) {
			return candidate.toString();
		} else {
			return "* candidate trucker details removed *";
		}
	}
}
