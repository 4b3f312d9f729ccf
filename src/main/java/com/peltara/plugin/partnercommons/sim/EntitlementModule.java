/*
 * Module bindings for entitlements: a fresh empty HashSet on each call, and the broadcaster
 * exposed as an application start listener.
 */
package com.peltara.plugin.partnercommons.sim;

import com.peltara.component.ApplicationOnCreateListener;

import java.util.HashSet;
import java.util.Set;

public class EntitlementModule {
  Set<Entitlement> provideEntitlements() {
    return new HashSet<>();
  }

  ApplicationOnCreateListener provideEntitlementTask(EntitlementBroadcaster entitlementBroadcaster) {
    return entitlementBroadcaster;
  }
}
