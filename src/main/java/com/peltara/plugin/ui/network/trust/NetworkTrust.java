package com.peltara.plugin.ui.network.trust;

/**
 * Actions offered around the trust of a network.
 */
public final class NetworkTrust {

    private NetworkTrust() {
    }

    /**
     * Shows the details of the current network.
     */
    public interface NetworkInfoAction {
        void action();
    }
}
