/*
 * All four methods run throw null, so every call raises NullPointerException and loadItem never
 * returns a ThreatHistoryIndex.
 */
package com.peltara.detection.threat.history.view;

public class ThreatHistoryPresenter {

	public ThreatHistoryIndex loadItem(ThreatHistoryStore store) {
		throw null;
	}

	public void start() {
		throw null;
	}

	public void bindItem(ThreatHistoryIndex item, int position) {
		throw null;
	}

	public void clear() {
		throw null;
	}
}
