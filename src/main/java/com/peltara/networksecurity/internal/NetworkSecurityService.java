package com.peltara.networksecurity.internal;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.network.NetworkContextProvider;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkTypeResolver;
import com.peltara.networksecurity.network.ProxyResolver;
import com.peltara.probe.ConnectionResult;
import com.peltara.probe.ProbeFactory;
import com.peltara.probing.ProbingControllerFactory;
import com.peltara.probing.ProbingReport;
import com.peltara.targeting.mode.Endpoint;
import com.peltara.targeting.mode.HttpEndpoint;
import com.peltara.targeting.mode.MitmConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the work NetworkSecurityServiceStarter sends: probing runs over the configured endpoints,
 * captive portal checks, route clearing, and the moves between networks.
 */
public class NetworkSecurityService extends JobIntentService {
    private static final Logger logger = LoggerFactory.getLogger(NetworkSecurityService.class);

    static final String ACTION_PROBING = "com.peltara.networksecurity.probing";
    static final String ACTION_DEVICE_CONFIG_UPDATE = "com.peltara.networksecurity.device_config_update";
    static final String ACTION_CLEAR_ROUTE = "com.peltara.networksecurity.clear_route";
    static final String ACTION_CAPTIVE_PORTAL_DETECTION = "com.peltara.networksecurity.captive_portal_detection";
    static final String ACTION_PUBLISH_DISCONNECT = "com.peltara.networksecurity.publish_disconnect";

    @Override
    protected void onHandleWork(Intent intent) {
        NetworkSecurityModule module = NetworkSecurityModule.getInstance();
        if (!module.isInitialized()) {
            logger.warn("Network Security module not initialized, dropping " + intent.getAction());
            return;
        }
        String action = intent.getAction();
        if (ACTION_PROBING.equals(action)) {
            // The latest requested trigger wins over the one the intent carries.
            ProbingTrigger trigger = module.getNetworkMonitor().consumePendingTrigger();
            if (trigger == null) {
                trigger = (ProbingTrigger) intent.getSerializableExtra("PROBING_TRIGGER");
            }
            runProbing(module, trigger);
        } else if (ACTION_DEVICE_CONFIG_UPDATE.equals(action)) {
            module.getTrafficMonitor().schedulePeriodicProbing();
        } else if (ACTION_CLEAR_ROUTE.equals(action)) {
            new ConnectivityProbe().probeHttpEndpoint(module);
        } else if (ACTION_CAPTIVE_PORTAL_DETECTION.equals(action)) {
            detectCaptivePortal(module);
        } else if (ACTION_PUBLISH_DISCONNECT.equals(action)) {
            NetworkIdentity identity = intent.getParcelableExtra("NETWORK_IDENTITY");
            logger.info("Network Security network disconnected " + identity);
            module.getTrafficMonitor().cancelPeriodicProbing();
        } else {
            logger.warn("Network Security unknown action " + action);
        }
    }

    /**
     * Probes every configured endpoint on the current network, reports the result and schedules
     * the next periodic run.
     */
    void runProbing(NetworkSecurityModule module, ProbingTrigger trigger) {
        MitmConfig config = module.getProbeRegistry().isAvailable() ? module.getProbeRegistry().getConfig() : null;
        if (config == null || !config.isEnabled()) {
            logger.info("Network Security probing config not available or disabled, no probing");
            return;
        }
        ProbingEventListener events = new ProbingEventHandler(module);
        NetworkContext networkContext = new NetworkContextProvider(this).getNetworkContext();
        if (networkContext == null) {
            events.onProbingCompleted(false, null);
            return;
        }
        NetworkIdentity identity = module.getDefaultNetworkMonitor()
                .getIdentity(NetworkTypeResolver.toConnectivityType(networkContext.network_type));
        events.onProbingStarted(true, identity, trigger);

        List<Endpoint> endpoints = new ArrayList<>();
        endpoints.addAll(config.getHttpEndpoints());
        endpoints.addAll(config.getHttpsEndpoints());
        StatusCollector collector = new StatusCollector(trigger, new NetworkTypeResolver());
        DetectionPipeline.PipelineFactory pipelineFactory = new DetectionPipeline.PipelineFactory(this);
        int completed = 0;
        for (Endpoint endpoint : endpoints) {
            DetectionPipeline pipeline = pipelineFactory.createWithContext(endpoint, collector, networkContext, new ProxyResolver());
            if (pipeline != null && pipeline.process(pipelineFactory.createProber(endpoint), config)) {
                completed++;
            }
        }
        ProbingReport report = collector.buildStatus(networkContext, completed, endpoints.size());
        events.onProbingCompleted(completed > 0, report);
        module.getTrafficMonitor().schedulePeriodicProbing();
    }

    /**
     * Fetches the first configured HTTP endpoint. The answer it is configured to give (status 200
     * and its content hash) means no portal: the periodic check stops and probing starts. Any other
     * answer keeps the periodic check going.
     */
    void detectCaptivePortal(NetworkSecurityModule module) {
        MitmConfig config = module.getProbeRegistry().isAvailable() ? module.getProbeRegistry().getConfig() : null;
        if (config == null || config.getHttpEndpoints().isEmpty()) {
            logger.info("Network Security no http endpoint for captive portal detection");
            return;
        }
        HttpEndpoint endpoint = config.getHttpEndpoints().get(0);
        ConnectionResult result;
        try {
            result = new ProbeFactory().createConnector(endpoint.getUrl()).probe(EndpointProber.PROBE_TIMEOUT_MS);
        } catch (Exception e) {
            logger.warn("Network Security captive portal detection failed for " + endpoint.getUrl(), e);
            module.getCaptivePortalScheduler().schedule();
            return;
        }
        boolean expected = result.getResponseCode() == 200
                && (endpoint.getContentHash() == null || endpoint.getContentHash().equals(result.getContentHash()));
        if (expected) {
            module.getCaptivePortalScheduler().cancelTask();
            new ProbingControllerFactory(this).createController().probeNow(ProbingTrigger.NETWORK_CHANGED);
        } else {
            logger.info("Network Security captive portal suspected, response " + result.getResponseCode());
            module.getCaptivePortalScheduler().schedule();
        }
    }
}
