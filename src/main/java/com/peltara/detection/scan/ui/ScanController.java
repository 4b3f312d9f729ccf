/*
 * Calling run or handleIntent raises a NullPointerException, since each body is throw null.
 */
package com.peltara.detection.scan.ui;

import android.content.Intent;

public class ScanController {

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}
}
