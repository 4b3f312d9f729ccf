/*
 * Implements ComponentGate for the install relay. The gate is open exactly when the injected
 * TargetVersionChecker reports compatibility, checked on each isEnabled call, and every getState
 * call returns a new InstallRelayReceiver.
 */
package com.peltara.plugin.security.internal.broadcast;

import com.peltara.androidcommons.util.TargetVersionChecker;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;

public class InstallRelayImpl implements ComponentGate {
    private final TargetVersionChecker settings;

    public InstallRelayImpl(TargetVersionChecker settings) {
        this.settings = settings;
    }

    @Override
    public InstallRelayReceiverType getState() {
        return new InstallRelayReceiver();
    }

    @Override
    public boolean isEnabled() {
        return settings.isCompatible();
    }
}
