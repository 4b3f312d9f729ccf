/*
 * Every method, including enqueue taking a ScanJobState and an int, throws NullPointerException
 * via throw null, so none completes.
 */
package com.peltara.detection.service;

import android.content.Intent;

import com.peltara.detection.service.job.ScanJobState;

public class ScanJob {

	public void run() {
		throw null;
	}

	public void handleIntent(Intent intent) {
		throw null;
	}

	public void enqueue(ScanJobState intent, int appId) {
		throw null;
	}

	public void clear() {
		throw null;
	}
}
