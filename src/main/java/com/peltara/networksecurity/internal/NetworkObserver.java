package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkListener;
import com.peltara.networksecurity.network.NetworkStateManager;
import com.peltara.task.scheduler.TaskSchedulerContext;

/**
 * Picks the handler for a network state: a connected network is recorded and checked for a
 * captive portal (probing follows that check), a disconnected one is closed.
 */
class NetworkObserver {
    final Context context;
    final NetworkSecurityModule module;
    final TaskSchedulerContext scheduler;

    NetworkObserver(Context context, NetworkSecurityModule module, TaskSchedulerContext scheduler) {
        this.context = context;
        this.module = module;
        this.scheduler = scheduler;
    }

    /**
     * The handlers are made on each call from the module's current components, so they follow a
     * re-initialized module.
     */
    NetworkStateHandler getHandler(NetworkStateManager.State state) {
        switch (state) {
            case DISCONNECTED:
                return new DisconnectedStateHandler(module.getNetworkMonitor(), module.getCaptivePortalScheduler());
            case CONNECTED:
            default:
                return new NetworkPropertyNotifier(module.getNetworkMonitor(), new ProbingStatsStore(context));
        }
    }
}
