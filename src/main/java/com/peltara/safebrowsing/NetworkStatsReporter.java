/*
 * Collects network statistics from the VPN controller's status JSON, parses them with Gson into
 * SafeBrowsingStats and converts each section into a SafeBrowsingNetworkStats message. On Pie or
 * later, the DNS section also gets the private DNS sessions held by the DnsSettingsStore, with
 * consecutive repeats collapsed. clearStats flushes the controller and resets that store together,
 * so both sources start empty.
 */
package com.peltara.safebrowsing;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.net.NetworkClientFactory;
import com.peltara.net.VpnController;
import com.peltara.safebrowsingcore.internal.PrivateDnsSessionStats;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats;
import com.peltara.safebrowsingcore.internal.StatsTypeAdapters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import metrics.SafeBrowsingNetworkStats;
import metrics.SafeBrowsingNetworkStats.DNSStats;
import metrics.SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession;
import metrics.SafeBrowsingNetworkStats.DNSStats.PrivateDnsSession.PrivateDnsSetting;

import org.json.JSONObject;

public class NetworkStatsReporter {

    private static final Logger log = LoggerFactory.getLogger(NetworkStatsReporter.class);

    private final VpnController client;
    private final DnsSettingsStore privateDnsStore;
    private final SdkVersion deviceInfo;

    /**
     * Wires a client from NetworkClientFactory, a PrivateDnsSessionStats store and the running SDK
     * version.
     */
    public NetworkStatsReporter() {
        this(
                NetworkClientFactory.create(),
                new PrivateDnsSessionStats(),
                new SdkVersion()
        );
    }

    /**
     * Returns null when parsing throws JsonSyntaxException. A missing status from the controller is parsed as an
     * empty object.
     */
    @Nullable
    public SafeBrowsingNetworkStats collectStats() {
        // Never null, because a missing controller status becomes an empty object.
        JSONObject jsonObj = fetchJson();
        SafeBrowsingNetworkStats networkStats;
        try {
            // Only JsonSyntaxException is caught. Any other runtime error from parsing or
            // conversion reaches the caller.
            SafeBrowsingStats stats = parseStats(jsonObj);
            // The DNS section is converted first so that private DNS sessions can be added to it
            // below.
            DNSStats dnsStats = SafeBrowsingStats.toMessage(stats.getDnsStats());
            networkStats = new SafeBrowsingNetworkStats.Builder()
                    .start_time(Long.toString(stats.getStartTime()))
                    .end_time(Long.toString(stats.getEndTime()))
                    .tcp_stats(SafeBrowsingStats.toMessage(stats.getTcpStats()))
                    .udp_stats(SafeBrowsingStats.toMessage(stats.getUdpStats()))
                    .flow_stats(SafeBrowsingStats.toMessage(stats.getFlowStats()))
                    .http_stats(SafeBrowsingStats.toMessage(stats.getHttpStats()))
                    .tls_stats(SafeBrowsingStats.toMessage(stats.getTlsStats()))
                    .dns_stats(addPrivateDnsSessions(dnsStats))
                    .dispatcher_stats(SafeBrowsingStats.toMessage(stats.getDispatcherStats()))
                    .build();
        } catch (JsonSyntaxException e) {
            log.error("Malformed network stats");
            networkStats = null;
        }
        return networkStats;

    }

    @NonNull
    @VisibleForTesting
    JSONObject fetchJson() {
        JSONObject stats = client.getStatusJson();
        if (stats == null) {
            stats = new JSONObject();
        }
        return stats;
    }

    public void clearStats() {
        // The controller is flushed first, then the recorded DNS sessions are reset.
        client.flush();
        privateDnsStore.reset();
    }

    @VisibleForTesting
    NetworkStatsReporter(
            @NonNull VpnController client,
            @NonNull DnsSettingsStore privateDnsStore,
            @NonNull SdkVersion deviceInfo
    ) {
        this.client = client;
        this.privateDnsStore = privateDnsStore;
        this.deviceInfo = deviceInfo;
    }
    /**
     * Builds a new GsonBuilder with the stats type adapters on each call.
     */
    private SafeBrowsingStats parseStats(@NonNull JSONObject jsonObject) throws JsonSyntaxException {
        // A new GsonBuilder is made on every call. The JSON object is turned into text and read back as
        // SafeBrowsingStats.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(StatsTypeAdapters.newFactory());
        return gsonBuilder.create().fromJson(jsonObject.toString(), SafeBrowsingStats.class);
    }

    @VisibleForTesting
    DNSStats addPrivateDnsSessions(DNSStats dnsStats) {
        // Before Pie the DNS stats are returned unchanged, without any private DNS sessions.
        if (!deviceInfo.isPieOrLater()) {
            return dnsStats;
        }

        // The builder starts from a copy of the existing DNS fields.
        DNSStats.Builder dnsStatBuilder = new DNSStats.Builder(dnsStats);
        List<PrivateDnsSession> privateDnsSessions = new ArrayList<>();
        Pair<NetworkAddressProvider.PrivateDnsMode, String> prevSession = null;
        for (Pair<NetworkAddressProvider.PrivateDnsMode, String> currSession : privateDnsStore.getDnsSessions()) {
            // Any mode other than OPPORTUNISTIC or STRICT is reported as PRIVATE_DNS_OFF.
            PrivateDnsSetting privateDnsSetting = PrivateDnsSetting.PRIVATE_DNS_OFF;
            if (currSession.first == NetworkAddressProvider.PrivateDnsMode.OPPORTUNISTIC) {
                privateDnsSetting = PrivateDnsSetting.PRIVATE_DNS_OPPORTUNISTIC;
            } else if (currSession.first == NetworkAddressProvider.PrivateDnsMode.STRICT) {
                privateDnsSetting = PrivateDnsSetting.PRIVATE_DNS_STRICT;
            }
            // Consecutive identical sessions are reported once
            if (!currSession.equals(prevSession)) {
                privateDnsSessions.add(new PrivateDnsSession(privateDnsSetting, currSession.second));
            }
            prevSession = currSession;
        }
        // Sets the session list, which is empty when the store returns no pairs.
        return dnsStatBuilder.private_dns_sessions(privateDnsSessions).build();
    }

}
