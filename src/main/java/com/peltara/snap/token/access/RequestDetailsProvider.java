package com.peltara.snap.token.access;

import com.peltara.snap.token.SnapAccessTokenRequestDetails;

import k.j_2;

/**
 * SnapAccessTokenRetriever calls this again before its single retry.
 */
public interface RequestDetailsProvider {

  /**
   * Fetch the request details.
   *
   * @return single of {@code SnapAccessTokenRequestDetails}
   * to be used in the access token request
   */
  j_2<SnapAccessTokenRequestDetails> fetchRequestDetails();
}
