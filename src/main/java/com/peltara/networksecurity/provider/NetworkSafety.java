package com.peltara.networksecurity.provider;

/**
 * Indicates whether the network is safe, unsafe, trusted or of unknown safety.
 */
public enum NetworkSafety {
  /**
   * Stored on each network entity and used when matching saved networks.
   */
  NETWORK_SAFE, NETWORK_UNSAFE, NETWORK_TRUSTED, NETWORK_SAFETY_UNKNOWN
}
