package com.peltara.provisioning.state;

/**
 * Marker interface for eligibility info.
 */
public interface EligibilityInfo {
}
