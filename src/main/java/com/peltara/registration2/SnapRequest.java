/*
 * Contract for reading and writing a request's id, access token and refresh token.
 */
package com.peltara.registration2;

public interface SnapRequest {
  String getAccessToken();

  void setRequestId(Integer requestId);

  void setAccessToken(String accessTokenInfo);

  String getRefreshToken();

  void setRefreshToken(String refreshToken);

  Integer getRequestId();
}
