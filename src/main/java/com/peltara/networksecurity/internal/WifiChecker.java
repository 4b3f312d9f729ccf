/*
 * Runs one Wi-Fi check. It reads the current Wi-Fi configuration, asks the rogue Wi-Fi detector
 * which anomalous properties it shows under the given policy, and stores them in the shared
 * collector under LOOKOUT together with the access point hostname. The Factory binds a Context
 * once and builds a fresh checker, with its own provider and detector, for each collector and
 * policy pair.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.probing.mitm.RogueWifiDetector;
import com.peltara.targeting.mode.ResponsePolicy;
import com.peltara.targeting.mode.TargetingMode;
import com.peltara.probe.WifiConfigProvider;
import com.peltara.probe.WifiConfigResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

/**
 * Gathers WifiConfig and checks for anomalous properties
 */
class WifiChecker
{

    private static final Logger logger = LoggerFactory.getLogger(WifiChecker.class);

    private final StatusCollector collector;
    private final ResponsePolicy propertyRules;
    private final WifiConfigProvider wifiInfoSource;
    private final RogueWifiDetector anomalyDetector;

    WifiChecker(StatusCollector collector, ResponsePolicy propertyRules, WifiConfigProvider wifiInfoSource,
                RogueWifiDetector anomalyDetector)
    {
        this.collector = collector;
        this.propertyRules = propertyRules;
        this.wifiInfoSource = wifiInfoSource;
        this.anomalyDetector = anomalyDetector;
    }

    public void runCheck()
    {
        WifiConfigResult wifiConfigResult = wifiInfoSource.getWifiConfig();
        Set<AnomalousProperties> anomalousProperties = anomalyDetector.detect(wifiConfigResult, propertyRules);

        // Goes into the collector's set for LOOKOUT, merging with any properties other checkers
        // filed under that mode.
        collector.addAnomalousProperties(TargetingMode.LOOKOUT, anomalousProperties);
        // Overwrites any hostname already in the collector, so the last checker to run decides the
        // value.
        collector.setAccessPointHostname(wifiConfigResult.getHostname());

        logger.debug("Network Security WifiChecker complete. Result: {}, anomalous properties: {}",
                wifiConfigResult, anomalousProperties);
    }

    public static class Factory
    {
        private final Context context;

        public Factory(Context context)
        {
            this.context = context;
        }

        /**
         * A new provider and detector are created on every call, so no state carries over between
         * checks.
         */
        public WifiChecker create(StatusCollector collector, ResponsePolicy policy)
        {
            return new WifiChecker(collector, policy, new WifiConfigProvider(context),
                    new RogueWifiDetector());
        }
    }
}
