package com.peltara.networksecurity.network.portal;

/**
 * What started a captive portal detection. The value keys its count in the probing stats.
 */
public enum CaptivePortalTrigger {
    NETWORK_CHANGED(1),
    NETWORK_PROPERTY_CHANGED(2);

    private final int value;

    CaptivePortalTrigger(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
