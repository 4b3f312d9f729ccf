/*
 * Merges the capability strings of every injected CapabilityProvider into one sorted,
 * duplicate-free set and logs the result at debug level.
 */
package com.peltara.provider.capability;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;
import java.util.TreeSet;

public class CapabilityAggregator {

    private final Logger log = LoggerFactory.getLogger(CapabilityAggregator.class);

    private final Set<CapabilityProvider> capabilityProviders;

    public CapabilityAggregator(Set<CapabilityProvider> capabilityProviders) {
        this.capabilityProviders = capabilityProviders;
    }

    public Set<String> aggregateCapabilities() {
        // TreeSet orders by natural String order and drops repeats, so providers returning {b, a}
        // and {a} give [a, b]; a new set is built on each call, and no providers give an empty
        // set.
        Set<String> aggregatedCapabilities = new TreeSet<>();
        for (CapabilityProvider provider : capabilityProviders) {
            aggregatedCapabilities.addAll(provider.getCapabilities());
        }
        log.debug("aggregatedCapabilities: {}", aggregatedCapabilities);
        return aggregatedCapabilities;
    }
}
