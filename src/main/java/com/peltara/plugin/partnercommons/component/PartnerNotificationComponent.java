/*
 * Component interface, extending ApplicationProvider, whose inject method fills the dependencies
 * of a HeEntitlementNotificationReceiver instance passed to it.
 */
package com.peltara.plugin.partnercommons.component;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.partnercommons.ui.he.internal.HeEntitlementNotificationReceiver;

/**
 * Component for extern usages e.g. BroadcastReceivers
 */
public interface PartnerNotificationComponent extends ApplicationProvider {
    void inject(HeEntitlementNotificationReceiver receiver);
}
