package com.peltara.plugin.partnercommons;

/**
 * Whether the partner's protection is active on this device.
 */
public interface ProtectionStatus {

    boolean isActive();
}
