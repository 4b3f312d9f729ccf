/*
 * Binds the two broadcast types to the interfaces that consumers request: each method returns its
 * argument unchanged, typed as ReceiverSpec or ComponentGate.
 */
package com.peltara.plugin.security.internal.broadcast;

import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.ReceiverSpec;

public class BroadcastModule {
    ReceiverSpec bindRelayReceiver(PackageEventRelay receiver) {
        return receiver;
    }

    ComponentGate bindInstallRelay(InstallRelayImpl installRelay) {
        return installRelay;
    }
}
