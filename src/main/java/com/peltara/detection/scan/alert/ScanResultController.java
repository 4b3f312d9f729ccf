/*
 * run and handleIntent each end in throw null, raising NullPointerException on every call.
 */
package com.peltara.detection.scan.alert;

import android.content.Intent;

public class ScanResultController {

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}
}
