/*
 * run and handleIntent both execute throw null, so each call raises NullPointerException.
 */
package com.peltara.detection.threat.history.ui;

import android.content.Intent;

public class ThreatHistoryController {

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}
}
