/*
 * Flags a Wi-Fi network whose BSSID, SSID or access-point host name starts, ignoring case, with
 * any prefix from the matching ResponsePolicy list, adding one anomaly per field. Unlike the
 * MitmDetector implementations, it returns a modifiable set and is called directly with the Wi-Fi
 * result and the policy.
 */
package com.peltara.probing.mitm;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.targeting.mode.ResponsePolicy;
import com.peltara.probe.WifiConfigResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RogueWifiDetector {

    private Logger log = LoggerFactory.getLogger(RogueWifiDetector.class);

    public Set<AnomalousProperties> detect(WifiConfigResult configResult,
                                                  ResponsePolicy responsePolicy) {
        log.debug("RogueWifiDetector.detect() enter");
        Set<AnomalousProperties> anomalies = new HashSet<>();
        if (startsWithAny(configResult.getBssid(), responsePolicy.getAllowedHashes())) {
            anomalies.add(AnomalousProperties.WIFI_BSSID);
        }

        // The SSID is unquoted first, so a quoted HomeNet becomes HomeNet and matches the prefix
        // "home".
        if(startsWithAny(stripQuotes(configResult.getSsid()), responsePolicy.getAllowedUrls())) {
            anomalies.add(AnomalousProperties.WIFI_SSID);
        }

        if(startsWithAny(configResult.getHostname(), responsePolicy.getAllowedCiphers())) {
            anomalies.add(AnomalousProperties.WIFI_AP_HOST);
        }

        if (!anomalies.isEmpty()) {
            log.info("RogueWifi anomalous properties: {}", anomalies);
        }

        return anomalies;
    }

    private boolean startsWithAny(String candidate, List<String> prefixes) {
        // An empty value never matches, even though startsWith would accept an empty prefix.
        if (candidate.isEmpty()) {
            return false;
        }

        // Locale.US keeps lower-casing independent of the device locale.
        candidate = candidate.toLowerCase(Locale.US);

        for (String prefix: prefixes) {
            if (candidate.startsWith(prefix.toLowerCase(Locale.US))) {
                return true;
            }
        }

        return false;
    }

    private String stripQuotes(String ssid) {
        // removes surrounding double quotes, if both are present
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);

        }
        return ssid;
    }

}
