package com.peltara.probing.mitm;

import android.content.Context;

import com.peltara.app.AppComponent;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.components.Components;
import com.peltara.netpolicy.NetworkLinkInspector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

/**
 * Reports VPN_PRESENT when the probed connection's peer address is on a VPN link. It only runs for
 * plain http connections, per shouldSkip.
 */
class MitmVpnDetector implements MitmDetector {
    private final NetworkLinkInspector probeFactory;
    private final NetworkAddressProvider deviceState;
    private Logger log = LoggerFactory.getLogger(MitmVpnDetector.class);

    MitmVpnDetector(Context context) {
        this(new NetworkLinkInspector(context),
                Components.getComponent(AppComponent.class).getComponentUtil());
    }

    /**
     * Both collaborators are passed in so they can be replaced; the Context constructor builds
     * them itself and from the component registry.
     */
    MitmVpnDetector(NetworkLinkInspector probeFactory, NetworkAddressProvider deviceState) {
        this.probeFactory = probeFactory;
        this.deviceState = deviceState;
    }

    @Override
    public boolean shouldSkip(MitmDetectionContext data) {
        return !"http".equals(data.getConnectionInfo().getScheme());
    }

    /**
     * Checks whether probing runs over a VPN.
     * @param data the detection context
     * @return a set of anomalies that this detector has detected
     */
    @Override
    public Set<AnomalousProperties> detect(MitmDetectionContext data) {

        log.debug("VpnMitmDetector.detect() enter");
        Set<AnomalousProperties> anomalies = new HashSet<AnomalousProperties>();
        InetAddress peerAddr = data.getCertificateChain().getLocalAddress();

        // Both conditions must hold: if deviceState reports disabled, a VPN address alone adds no
        // anomaly.
        boolean probingOnVpn = probeFactory.hasVpnAddress(peerAddr) && !deviceState.isDisabled();

        log.debug("is probing on VPN ? " + probingOnVpn);

        if (probingOnVpn) {
            anomalies.add(AnomalousProperties.VPN_PRESENT);
            log.info("MITM detected: {}", anomalies);
        }

        // An empty set, never null, when no VPN is seen.
        return anomalies;
    }
}
