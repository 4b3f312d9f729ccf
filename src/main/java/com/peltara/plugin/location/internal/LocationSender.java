package com.peltara.plugin.location.internal;

/**
 * Sends location fixes of a location request to the server.
 */
public interface LocationSender {

    /**
     * @return whether the fix was sent and meets the request's accuracy
     */
    boolean postLocation(LocationInitiatorDetails details, LocationSnapshot location);

    /**
     * Tells the server that tracking for the request has finished.
     */
    void postFinishedLocation(LocationInitiatorDetails details, boolean sendToTaxiImmediately);

    /**
     * Starts a thread that sends the location requests still pending.
     */
    Thread startPostThread();
}
