/*
 * Data-access contract exposing one query: the currently open threats.
 */
package com.peltara.netsecmonitorscore.internal.db;

import com.peltara.network.alert.NetworkAlert;

import java.util.List;

public interface ThreatDao {
    List<NetworkAlert> getOpenThreats();
}
