/*
 * Callbacks for REST responses, text messages and a ready MetronEventSender.
 */
package com.peltara.metron;

public interface RequestListener {
	void onResponse(ResponseEvent event);

	void onMessage(String message);

	void onComponentReady(MetronEventSender metronEventSender);
}
