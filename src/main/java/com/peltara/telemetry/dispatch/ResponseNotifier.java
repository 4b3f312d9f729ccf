/*
 * Adapts the pending queue's RequestCallback to RequestListener by wrapping each request and
 * response in a new ResponseEvent for every listener.
 */
package com.peltara.telemetry.dispatch;

import com.peltara.pendingqueue.RequestCallback;
import com.peltara.metron.RequestListener;
import com.peltara.metron.ResponseEvent;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestResponse;

import java.util.Set;

public class ResponseNotifier implements RequestCallback {

	/**
	 * Kept by reference, so notification uses whatever listeners the set holds when a response
	 * arrives.
	 */
	Set<RequestListener> listeners;

	public ResponseNotifier(Set<RequestListener> listeners) {
		this.listeners = listeners;
	}

	@Override
	public void onResponse(LookoutRestRequest request, RestResponse response) {
		for (RequestListener listener : listeners) {
			listener.onResponse(new ResponseEvent(request, response));
		}
	}
}
