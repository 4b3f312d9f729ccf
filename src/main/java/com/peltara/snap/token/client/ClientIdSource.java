package com.peltara.snap.token.client;

/**
 * Single-method source of the client ID, for injection.
 */
public interface ClientIdSource {
  /**
   * Client ID.
   * @return  clientId
   */
  String getClientId();
}
