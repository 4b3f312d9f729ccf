/*
 * Component interface exposing the AasIntentSender alongside what ApplicationProvider declares.
 */
package com.peltara.plugin.partnercommons;

import com.peltara.components.ApplicationProvider;

public interface PartnerComponent extends ApplicationProvider {
    AasIntentSender getBranding();
}
