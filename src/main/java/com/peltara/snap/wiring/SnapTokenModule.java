/*
 * Binds an AccessTokenFetcher as the AccessTokenProvider by returning the same fetcher object.
 */
package com.peltara.snap.wiring;

import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snapauth.token.AccessTokenFetcher;

public class SnapTokenModule {

  AccessTokenProvider provideTokenSource(AccessTokenFetcher fetcher) {
    return fetcher;
  }
}
