/*
 * Stores private DNS modes and returns the sessions as mode-and-string pairs. NetworkStatsReporter
 * reads the pairs and calls reset from clearStats.
 */
package com.peltara.safebrowsing;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.peltara.app.network.NetworkAddressProvider;

import java.util.List;

public interface DnsSettingsStore {

    List<Pair<NetworkAddressProvider.PrivateDnsMode, String>> getDnsSessions();

    void setPrivateDnsMode(@NonNull NetworkAddressProvider.PrivateDnsMode dnsMode);

    void reset();

}
