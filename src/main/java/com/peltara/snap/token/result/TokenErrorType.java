/*
 * Categories for snap token request failures, including retry failure and expiry.
 */
package com.peltara.snap.token.result;

public enum TokenErrorType {
  NO_NETWORK,
  FAILURE,
  RETRY_FAILURE,
  EXPIRED
}
