package com.peltara.entitlement.api;

import com.peltara.restclient.RetryPolicy;

import com.peltara.entitlement.model.EntitlementState;

/**
 * Implementations may return null for responses that carry no entitlement state, such as 304, 403
 * or 404.
 */
public interface EntitlementApi {
    /**
     * Fetches the entitlement status of the device
     * If there is a client side error or a server side error (non 304, 403 or 404)
     * this would propagate an EntitlementException
     */
    EntitlementState fetchEntitlement(RetryPolicy policy) throws EntitlementException;
}
