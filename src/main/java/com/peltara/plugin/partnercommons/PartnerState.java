package com.peltara.plugin.partnercommons;

/**
 * Tells whether the partner (carrier) integration is active on this device.
 */
public interface PartnerState {

    boolean isActive();
}
