package com.peltara.app.receiver;

/**
 * Represents a a component gate whether it is enabled and its state
 */
public interface ComponentGate {

    /**
     * Whether the component is enabled
     *
     * @return boolean
     */
    boolean isEnabled();

    /**
     * Component gate state
     *
     * @return {@link InstallRelayReceiverType}
     */
    InstallRelayReceiverType getState();

}
