/*
 * Declares how each safe browsing dependency is produced. The capability set depends on the device
 * SDK level. The allowlist policy and request filter are lambdas that answer false for any input.
 * The other methods hand back the instance they receive, under its interface type. The generated
 * factories in this package call these methods and reject null results.
 */
package com.peltara.safebrowsing2;

import com.peltara.app.device.BuildInfo;
import com.peltara.safebrowsing.feature.SafeBrowsingFeature;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.plugin.history.HistoryLifecycle;
import com.peltara.safebrowsing.AllowlistPolicy;
import com.peltara.safebrowsing.ReputationLookup;
import com.peltara.safebrowsing.RequestFilter;

import java.util.HashSet;
import java.util.Set;

public class SafeBrowsingModule
{
    /**
     * Returns a capability provider listing the safe browsing capabilities.
     * The Chrome capability is only added on SDK level 23 and up.
     */
    CapabilityProvider provideFeatureConfig(BuildInfo buildInfo)
    {
        return new CapabilityProvider()
        {
            public Set<String> getCapabilities()
            {
                // A new set is built on every getCapabilities call, so a caller that changes the
                // returned set does not affect later calls.
                Set<String> cap = new HashSet<String>();
                cap.add("safe_browsing");
                cap.add("safebrowsing_private_ip_enabled");
                // Example: SDK level 22 yields two capabilities, and level 23 yields three.
                if (buildInfo.getSdkInt() >= 23) {
                    cap.add("safe_browsing_chrome_android_m");
                }
                return cap;
            }
        };
    }

    AllowlistPolicy provideAllowlistPolicy() {
        return value -> false;
    }

    RequestFilter provideReporter()
    {
        return value -> false;
    }

    ReputationLookup provideUrlResults(UrlVerdictTable table) {
        return table;
    }

    HistoryLifecycle provideHistoryHandler(SafeBrowsingAlerts handler)
    {
        return handler;
    }

    FeatureEngagementSource provideFeatureEngagementSource(SafeBrowsingFeature featureEngagementSource)
    {
        return featureEngagementSource;
    }
}
