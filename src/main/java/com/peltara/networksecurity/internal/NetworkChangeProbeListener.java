/*
 * Starts an immediate probe, tagged as a network change, whenever the network state changes.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.probing.ProbingControllerFactory;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;

class NetworkChangeProbeListener implements NetworkStateHandler {
    final ProbingControllerFactory controllerFactory;

    NetworkChangeProbeListener(Context context) {
        this(new ProbingControllerFactory(context));
    }

    @Override
    public void onNetworkStateChanged(NetworkIdentity networkIdentity, NetworkListener.ChangeType changeType) {
        // Ignores both arguments and builds a new controller on every call instead of keeping one.
        controllerFactory.createController().probeNow(ProbingTrigger.NETWORK_CHANGED);
    }

    NetworkChangeProbeListener(ProbingControllerFactory controllerFactory) {
        this.controllerFactory = controllerFactory;
    }
}
