/*
 * Built from a request and its REST response, and handed to RequestListener.onResponse.
 */
package com.peltara.metron;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestResponse;

public class ResponseEvent {
	public ResponseEvent(LookoutRestRequest request, RestResponse restResponse) {

	}
}
