/*
 * Supplies the safe-browsing graph's bindings. Most provide methods hand back an instance reached
 * through a static getInstance or a companion accessor, and the two static bind methods expose
 * existing objects under the ApplicationOnCreateListener type. The module keeps no state besides
 * its logger. The factories in this package call these methods and null-check their results.
 */
package com.peltara.safebrowsing.canned;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.safebrowsing.SafeBrowsingConfigProvider;
import com.peltara.safebrowsing.SafeBrowsingFeatures;
import com.peltara.safebrowsing.SafeBrowsingFeaturesHolder;
import com.peltara.safebrowsingcore.internal.UrlEventReactor;
import com.peltara.safebrowsingcore.internal.dns.DnsOverTlsService;
import com.peltara.safebrowsingcore.internal.securedns.SecureDnsHandler;
import com.peltara.safebrowsing3.SafeBrowsingFeaturePublisher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.ConfigProvider;
import com.peltara.vpn.PermissionStateSource;
import com.peltara.vpn.ServiceController;
import com.peltara.vpn.VpnPermissionStateHolder;
import com.peltara.q1.vpn.VpnPermissionEventHandler;
import com.peltara.q1.vpn.VpnPermissionHandler;
import com.peltara.q1.vpn.VpnPermissionRequester;
import com.peltara.q1.vpn.VpnServiceProvider;

public class SafeBrowsingModule {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingModule.class);

    /**
     * Selects the handler depending on whether secure dns is enabled.
     * If enabled, returns the {@link SecureDnsHandler},
     * else the {@link DnsOverTlsService}
     */
    ConfigProvider provideDnsHandler(SafeBrowsingConfigProvider config) {
        // The lambda defers the read: the flag is checked each time the returned provider is
        // called, not when the binding is made, so later changes in the config switch handlers
        // without rebuilding the graph.
        return () -> {
            // The choice rests on isSecureDnsEnabled, the only flag read here.
            boolean isSecureDnsEnabled = config.isSecureDnsEnabled();
            LOG.debug("Selecting Handler for secure dns enabled = {}", isSecureDnsEnabled);
            return isSecureDnsEnabled ? SecureDnsHandler.getInstance() : DnsOverTlsService.getInstance();
        };
    }

    VpnPermissionHandler provideDataStore() {
        // The URL event reactor singleton is what serves as the VPN permission handler here.
        return UrlEventReactor.getInstance();
    }

    VpnPermissionRequester provideVpnPermissionRequester() {
        return VpnPermissionRequester.getInstance();
    }

    PermissionStateSource providePreferences(SharedPreferences preferences) {
        return VpnPermissionStateHolder.Companion.get(preferences);
    }

    ServiceController provideServiceController() {
        return VpnServiceProvider.Companion.getVpnService();
    }

    public SafeBrowsingFeatures provideSettings() {
        return SafeBrowsingFeaturesHolder.Companion.get();
    }

    /**
     * Exposes the vpn permission listener as an application on-create listener
     */
    public static ApplicationOnCreateListener bindVpnPermissionListener(VpnPermissionEventHandler listener) {
        // Returns its argument unchanged, so the only effect is the wider return type.
        return listener;
    }

    /**
     * Exposes the feature publisher as an application on-create listener
     */
    public static ApplicationOnCreateListener bindListener(SafeBrowsingFeaturePublisher listener) {
        return listener;
    }
}
