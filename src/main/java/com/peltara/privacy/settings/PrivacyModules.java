package com.peltara.privacy.settings;

import com.peltara.provider.capability.CapabilityProvider;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Supplies a CapabilityProvider whose lambda returns a new one-element set holding
 * "privacy_module" on each call.
 */
public class PrivacyModules {

    CapabilityProvider providePrivacyModules() {
        return () -> new HashSet<>(Arrays.asList("privacy_module"));
    }
}
