package com.peltara.networksecurity.network;

import com.peltara.clock.Clock;

/**
 * Holds the network state: a {@link com.peltara.networksecurity.network.NetworkIdentity} instance and its
 * {@link com.peltara.networksecurity.network.NetworkStateManager.State}.
 */
class NetworkState {
    /**
     * Identity of the network.
     */
    private final NetworkIdentity identity;
    /**
     * Last known state for a given network.
     */
    private final NetworkStateManager.State state;
    /**
     * Timestamp of the moment when this object is created.
     */
    private final long timestamp;

    NetworkState(NetworkStateManager.State state, NetworkIdentity identity, Clock clock) {
        this.identity = identity;
        this.state = state;
        // The time is read once, at construction, from the injected clock, so tests can fix it.
        this.timestamp = clock.currentTimeMillis();
    }

    long getTimestamp() {
        return timestamp;
    }

    NetworkIdentity getNetworkIdentity() {
        return identity;
    }

    NetworkStateManager.State getState() {
        return state;
    }

    @Override
    public String toString() {
        // identity must be non-null here, or this throws.
        return identity.toString() + " state " + state;
    }
}
