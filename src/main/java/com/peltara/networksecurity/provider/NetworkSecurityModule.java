/*
 * Binds network-security implementations to the interfaces that other code requests. Most methods
 * return their argument unchanged under a narrower type, so the injected object and the bound
 * object are the same instance. The capability method builds a new provider, and the group method
 * reads the membership from a ValueLookup. The generated factories call these package-private
 * methods and reject null results.
 */
package com.peltara.networksecurity.provider;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.networksecurity.factory.LastConnectionDateStore;
import com.peltara.networksecurity.factory.NetworkSecurityStore;
import com.peltara.networksecurity.factory.NetworkSecurityAttributeProvider;
import com.peltara.networksecurity.factory.SettingsStore;
import com.peltara.networksecurity.factory.rx.NetworkSecurityController;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.HashSet;

public class NetworkSecurityModule {
    private final Logger logger = LoggerFactory.getLogger(NetworkSecurityModule.class);

    CapabilityProvider provideCapabilities() {
        logger.debug("providing capabilities for: {}", "safe_wifi");
        // Each get on the returned provider builds a new mutable set holding the single capability
        // name.
        return () -> new HashSet<>(Arrays.asList("safe_wifi"));
    }

    GroupMembership provideSafeWifiUpsellGroup(ValueLookup valueLookup) {
        // Returns whatever the lookup holds for this key; nothing here checks the value.
        GroupMembership membership = valueLookup.get("safe_wifi_upsell");
        logger.debug("providing network security capable group for: {}", "safe_wifi_upsell");
        return membership;
    }

    ApplicationOnCreateListener provideNetworkSecurityFeature(NetworkSecurityController controller) {
        return controller;
    }

    AttributeSource provideNetworkSecurityState(NetworkSecurityAttributeProvider provider) {
        return provider;
    }

    NetworkInfoProvider provideNetworkInfoProvider(NetworkSecurityStore provider) {
        return provider;
    }

    DateProvider provideDateProvider(LastConnectionDateStore provider) {
        return provider;
    }

    ProbingSettingsStore provideTrustState(SettingsStore provider) {
        return provider;
    }
}
