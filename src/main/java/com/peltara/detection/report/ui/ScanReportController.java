/*
 * Both methods throw a NullPointerException through throw null, so neither returns normally.
 */
package com.peltara.detection.report.ui;

import android.content.Intent;

public class ScanReportController {

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}
}
