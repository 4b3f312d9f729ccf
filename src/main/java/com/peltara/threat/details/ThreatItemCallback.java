package com.peltara.threat.details;

import com.peltara.appssecurity.security.SecurityResource;

/**
 * Callback which passes every threat item and its position.
 */
public interface ThreatItemCallback {
    /**
     * Callback listener
     * @param currentIndex current index
     * @param totalCount size of the threat list
     * @param item threat which will be passed in callback
     */
    void accept(int currentIndex, int totalCount, SecurityResource item);
}
