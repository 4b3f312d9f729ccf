/*
 * Contract for a source contributing a set of capability strings to aggregation.
 */
package com.peltara.provider.capability;

import java.util.Set;

public interface CapabilityProvider {
    Set<String> getCapabilities();
}
