package com.peltara.provisioning.state;

/**
 * Represents a gate with an open or closed state based on the result of a boolean function.
 */
public interface ProvisioningGate {
    /**
     * Returns true if the gate is open, false otherwise.
     */
    boolean isAllowed();
}
