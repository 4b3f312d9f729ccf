/*
 * Coarse categories for access token failures: a missing network, or any other failure.
 */
package com.peltara.snap.token.access;

public enum AccessErrorType {

  NO_NETWORK,
  FAILURE;
}
