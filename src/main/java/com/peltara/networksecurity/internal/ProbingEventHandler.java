/*
 * Reacts to the start and end of a probing run. On start it marks probing active and, when asked
 * to, reports the network identity and trigger. On completion it clears the active flag, then
 * records per-trigger statistics and the last network from the report, and forwards the report
 * only when the result flag is true.
 */
package com.peltara.networksecurity.internal;

import android.net.ConnectivityManager;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkTypeResolver;
import com.peltara.probing.ProbeCallback;
import com.peltara.probing.ProbingReport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ProbingEventHandler implements ProbingEventListener
{
    private static final Logger logger = LoggerFactory.getLogger(ProbingEventHandler.class);

    final ProbingStateListener stateTracker;
    final ProbingStatsStore statsStore;
    final ProbeCallback reporter;

    /**
     * Wires the shared listener singleton, a stats store bound to the module's context, and the
     * module's settings object as the reporter.
     */
    ProbingEventHandler(final NetworkSecurityModule runtime)
    {
        this(ProbingStateListener.getInstance(), new ProbingStatsStore(runtime.getContext()), runtime.getSettings());
    }

    ProbingEventHandler(ProbingStateListener stateTracker, ProbingStatsStore statsStore, ProbeCallback reporter)
    {
        this.stateTracker = stateTracker;
        this.statsStore = statsStore;
        this.reporter = reporter;
    }

    @Override
    public void onProbingStarted(boolean shouldReport, NetworkIdentity identity, ProbingTrigger probingTrigger)
    {
        logger.debug("Network Security onProbingStarted " + identity + " due to " + probingTrigger );

        stateTracker.setProbingActive(true);

        if (shouldReport)
        {
            reporter.probeIdentityWithTrigger(identity, probingTrigger);
        }
    }

    @Override
    public void onProbingCompleted(boolean result, ProbingReport networkSecurityStatus)
    {
        logger.debug("Network Security onProbingCompleted report ? " + result + " networkSecurityStatus " + networkSecurityStatus);

        stateTracker.setProbingActive(false);

        // A null report ends here with nothing recorded or reported; only the active flag has been
        // cleared.
        if (networkSecurityStatus == null)
        {
            return;
        }

        ProbingTrigger trigger = networkSecurityStatus.getTrigger();
        NetworkContext networkContext = networkSecurityStatus.getNetworkContext();
        // A VPN_PRESENT anomaly overrides the context's own type. Example: a Wi-Fi context with
        // VPN_PRESENT is recorded as TYPE_VPN, while one without it is recorded as the resolver's
        // mapping of network_type.
        final int networkType = networkSecurityStatus.getAnomalousProperties().contains(AnomalousProperties.VPN_PRESENT) ?
                ConnectivityManager.TYPE_VPN : NetworkTypeResolver.toConnectivityType(networkContext.network_type);
        final String networkName = networkContext.network_name;
        // Statistics are recorded whatever the result flag is, so the counters also grow for runs
        // that are never forwarded.
        statsStore.recordProbe(trigger, networkType, networkName);

        stateTracker.setProbingActive(false);

        if (result)
        {
            reporter.onProbingResult(networkSecurityStatus);
        }
    }
}
