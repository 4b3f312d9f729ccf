/*
 * Immutable description of one network connection, plus static helpers that build modified copies.
 * create passes every value to NetworkInfoValue, whose constructor rejects nulls. Both
 * with-methods rebuild through create, so their copies go through the same checks.
 */
package com.peltara.networksecurity.provider;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * Value object describing a network and its connection state.
 */
@AutoValue
public abstract class NetworkInfo {
  public abstract String getName();

  public abstract NetworkSafety getNetworkSafety();

  public abstract Date getConnectedDate();

  public abstract Date getDisconnectedDate();

  public abstract NetworkType getNetworkType();

  public abstract String getGuid();

  public abstract com.peltara.networksecurity.network.NetworkStatus.State getNetworkState();

  public abstract boolean shouldAllowTrust();

  /**
   * The argument order differs from the getter order: guid comes first, and networkState comes
   * before disconnectedDate.
   */
  public static NetworkInfo create(String guid, String name, NetworkSafety networkSafety,
      final Date connectedDate,
      NetworkType networtype,
      com.peltara.networksecurity.network.NetworkStatus.State networkState,
      Date disconnectedDate, boolean shouldAllowTrust) 
  {
    return new NetworkInfoValue(guid, name, networkSafety, connectedDate, networtype, networkState,
        disconnectedDate, shouldAllowTrust);
  }

  /**
   * Copies info with the given disconnected date and forces the state to DISCONNECTED, whatever
   * state info had.
   */
  public static NetworkInfo withDisconnectedDate(NetworkInfo info, Date dis) {
    return NetworkInfo.create(
        info.getGuid(),
        info.getName(),
        info.getNetworkSafety(),
        info.getConnectedDate(),
        info.getNetworkType(),
        com.peltara.networksecurity.network.NetworkStatus.State.DISCONNECTED,
        dis,
        info.shouldAllowTrust());
  }

  /**
   * Copies info and replaces only the safety, so a null safety throws NullPointerException.
   */
  public static NetworkInfo withNetworkSafety(NetworkInfo info,
      final NetworkSafety networkSafety) {
    return NetworkInfo.create(
        info.getGuid(),
        info.getName(),
        networkSafety,
        info.getConnectedDate(),
        info.getNetworkType(),
        info.getNetworkState(),
        info.getDisconnectedDate(),
        info.shouldAllowTrust());
  }
}
