/*
 * All three methods execute throw null, so every call raises a NullPointerException.
 */
package com.peltara.detection.threat.history.view;

import android.content.Intent;

public class ThreatHistoryView {

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}

	public void selectItem(int position) {
		throw null;
	}
}
