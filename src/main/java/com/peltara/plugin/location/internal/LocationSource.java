package com.peltara.plugin.location.internal;

/**
 * A way to get a location fix: start it with a time limit, be called back as fixes come in, read
 * the best result, and stop it.
 */
public interface LocationSource {

    /**
     * @return the best fix so far, or null when there is none
     */
    LocationSnapshot getLocationResult();

    void setCallback(Runnable callback);

    /**
     * @return false when no provider could be used, so nothing was started
     */
    boolean start(long millisecondLimit, LocationInitiatorDetails.LocationInitiator locationInitiatorType);

    void stop();
}
