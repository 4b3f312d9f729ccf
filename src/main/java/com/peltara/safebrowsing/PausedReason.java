package com.peltara.safebrowsing;

/**
 * Why Safe Browsing is paused. NONE means it is not paused; the others come from the network
 * errors SafeBrowsingPausedReasonMapper maps.
 */
public enum PausedReason {
    NONE,
    NO_PRIVATE_IP,
    INVALID_LINK_PROPERTIES,
    UNKNOWN
}
