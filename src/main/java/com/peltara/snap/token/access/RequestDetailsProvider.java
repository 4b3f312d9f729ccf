package com.peltara.snap.token.access;

import com.peltara.snap.token.SnapAccessTokenRequestDetails;

import rx.Single;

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
  Single<SnapAccessTokenRequestDetails> fetchRequestDetails();
}
