package com.peltara.upload.network;

import android.annotation.SuppressLint;

import com.peltara.acquisition.IndexFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages a Gate and a set of NetworkMonitors so that the gate is open only
 * when a network type with a NetworkMonitor is selected and that monitor
 * reports communication as allowed.
 */
public class NetworkGate implements IndexFilter {
    private static final Logger log = LoggerFactory.getLogger(NetworkGate.class);
    private final Object lock;
    private final Map<Integer, NetworkGate.NetworkState> states;
    private final Gate gate;
    private NetworkGate.NetworkState currentState;

    @SuppressLint("UseSparseArrays")
    public NetworkGate(Gate gate, Map<Integer, ? extends NetworkMonitor> networkMonitors) {
        this.lock = new Object();
        this.gate = gate;
        this.states = new HashMap<>(networkMonitors.size());

        // Each network type with a monitor gets its own state. Other types have no state.
        for (Map.Entry<Integer, ? extends NetworkMonitor> id : networkMonitors.entrySet()) {
            this.states.put(id.getKey(), new NetworkGate.NetworkState(id.getValue()));
        }
    }

    @Override
    public boolean accepts(int networkType) {
        synchronized (this.lock) {
            return this.currentState != null && this.currentState.supportsType(networkType);
        }
    }

    public void switchNetworkType(int newNetworkType) {
        synchronized (this.lock) {
            log.debug("[Acquisition] switching to network type {}", newNetworkType);
            // A type without a monitor sets currentState to null, which closes the gate.
            this.currentState = this.states.get(newNetworkType);
            this.updateGate();
        }
    }

    public void reset() {
        synchronized (this.lock) {
            this.currentState = null;
            this.updateGate();
        }
    }

    private void updateGate() {
        synchronized (this.lock) {
            if (this.currentState != null && this.currentState.isAllowed()) {
                this.gate.open();
            } else {
                this.gate.close();
            }
        }
    }

    private class NetworkState implements Gate.Listener {
        private final NetworkMonitor monitor;
        private boolean allowed;

        public NetworkState(NetworkMonitor monitor) {
            this.monitor = monitor;
            this.monitor.addListener(this);
            // Counts as allowed until the monitor reports otherwise.
            this.allowed = true;
        }

        @Override
        public void onStateChanged(boolean allowed) {
            // Uses the outer lock so state changes and switches apply one at a time. A change from
            // a non-current monitor just re-applies the current state.
            synchronized (NetworkGate.this.lock) {
                this.allowed = allowed;
                NetworkGate.this.updateGate();
            }
        }

        public boolean isAllowed() {
            synchronized (NetworkGate.this.lock) {
                return this.allowed;
            }
        }

        public boolean supportsType(int networkType) {
            return this.monitor.isSupported(networkType);
        }
    }
}
