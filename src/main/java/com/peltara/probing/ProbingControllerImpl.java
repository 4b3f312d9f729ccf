/*
 * Forwards every ProbingController call to a NetworkSecurityModule. Listener registration goes to
 * the module's default network monitor and happens whether or not the module is enabled. Probing
 * and route clearing go to getNetworkMonitor() instead, and, like shutdown, they are dropped with
 * a debug log while isEnabled() is false. reportProbeResult is the only method here that enables
 * the module.
 */
package com.peltara.probing;

import android.content.Context;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.internal.NetworkSecurityModule;
import com.peltara.networksecurity.network.NetworkListener;
import com.peltara.targeting.mode.MitmConfigSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;

class ProbingControllerImpl implements ProbingController {

    private static Logger LOG = LoggerFactory.getLogger(ProbingControllerImpl.class);

    final Context context;
    final NetworkSecurityModule module;

    ProbingControllerImpl(Context context, NetworkSecurityModule module) {
        this.context = context;
        this.module = module;
    }

    @Override
    public void addListener(NetworkListener listener) {
        module.getDefaultNetworkMonitor().addListener(listener);
    }

    @Override
    public void removeListener(NetworkListener listener) {
        module.getDefaultNetworkMonitor().removeListener(listener);
    }

    @Override
    public void probeNow(ProbingTrigger trigger) {
        if (!module.isEnabled()) {
            LOG.debug("Network Security network-security module not enabled - ignore probing " +
                    "request " + trigger);
        } else {
            module.getNetworkMonitor().requestProbing(trigger);
        }
    }

    @Override
    public void clearRoutes() {
        if (!module.isEnabled()) {
            LOG.debug("Network Security network-security module not enabled - ignore route clear request");
        } else {
            module.getNetworkMonitor().sendClearRoute();
        }
    }

    @Override
    public void reportProbeResult(MitmConfigSource configSource, ProbeCallback callback, TaskSchedulerContext taskSchedulerContext) {
        // Initialisation runs first so the module holds its context, config source, callback and
        // scheduler before enable() switches it on. Nothing guards against a second call, so each
        // call repeats both steps.
        module.initialize(context, configSource, callback, taskSchedulerContext);
        module.enable();
    }

    @Override
    public void shutdown() {
        if (!module.isEnabled()) {
            LOG.debug("Network Security network-security module not enabled - ignore shutdown request");
        } else {
            module.disable();
        }
    }
}
