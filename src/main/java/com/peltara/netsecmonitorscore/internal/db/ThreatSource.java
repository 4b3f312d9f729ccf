package com.peltara.netsecmonitorscore.internal.db;

import com.peltara.network.alert.NetworkAlert;

import java.util.Collection;

/**
 * Supplies the current collection of network alerts.
 */
public interface ThreatSource {
    Collection<NetworkAlert> getThreats();
}
