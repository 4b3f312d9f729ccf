/*
 * Keeps OTA event listeners in a static set, so every registry instance shares them, and hands
 * each event to all of them; adding the same listener twice keeps one entry.
 */
package com.peltara.ota.policy;

import com.peltara.ota.OtaEvent;
import com.peltara.ota.OtaEventListener;

import java.util.HashSet;
import java.util.Set;

public class PolicyListenerRegistry {

	private static Set<OtaEventListener> listeners = new HashSet<OtaEventListener>();

	synchronized void addListener(OtaEventListener listener) {
		listeners.add(listener);
	}

	public void notifyListeners(OtaEvent event) {
		for (OtaEventListener listener : listeners) {
			listener.onEvent(event);
		}
	}

}
