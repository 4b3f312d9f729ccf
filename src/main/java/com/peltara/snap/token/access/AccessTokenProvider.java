package com.peltara.snap.token.access;

import com.peltara.snap.token.SnapAccessTokenRequestDetails;
import com.peltara.net.auth.token.AccessTokenInfo;

import rx.Single;

/**
 * SnapTokenModule binds AccessTokenFetcher directly as this interface.
 */
public interface AccessTokenProvider {

  /**
   * Requests an access token given a set of {@link SnapAccessTokenRequestDetails}.
   *
   * @param details the request details
   * @return a single emitting the {@link AccessTokenInfo}
   */
  Single<AccessTokenInfo> requestAccessToken(SnapAccessTokenRequestDetails details);
}
