package com.peltara.pendingqueue;

import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestResponse;

/**
 * Implementation of this class will receive the updates about the http request and response
 */
public interface RequestCallback {

    /**
     * Invoked when response is received
     *
     * @param req Request object
     * @param resp Response Object
     */
    public void onResponse(LookoutRestRequest req, RestResponse resp);
}
