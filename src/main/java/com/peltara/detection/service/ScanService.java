/*
 * run has an empty body, so calling it returns at once with no effect.
 */
package com.peltara.detection.service;

public class ScanService {

	public void run() {
	}
}
