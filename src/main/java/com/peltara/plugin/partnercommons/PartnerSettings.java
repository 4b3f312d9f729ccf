package com.peltara.plugin.partnercommons;

/**
 * Whether the partner integration is switched on.
 */
public interface PartnerSettings {

    boolean isEnabled();
}
