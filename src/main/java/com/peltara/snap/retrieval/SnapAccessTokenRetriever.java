/*
 * Produces an access token in two reactive steps: it fetches request details, then asks the token
 * provider for a token built from them. If either step fails with an ApiException of type
 * INVALID_GRANT or INVALID_CLIENT, the whole two-step chain runs once more. Any other error, or a
 * failure in the repeat, is passed on to the subscriber.
 */
package com.peltara.snap.retrieval;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.y0.c.errors.ApiException;
import com.peltara.y0.c.errors.ErrorType;
import com.peltara.net.auth.AccessTokenExtractor;
import com.peltara.net.auth.AccessTokenSource;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snap.token.access.RequestDetailsProvider;

import rx.Single;

public class SnapAccessTokenRetriever implements AccessTokenSource {
  private final AccessTokenProvider tokenSource;
  private final RequestDetailsProvider detailsSource;
  private static final Logger log = LoggerFactory.getLogger(SnapAccessTokenRetriever.class);

  static {
    new AccessTokenExtractor();
  }

  SnapAccessTokenRetriever(
      AccessTokenProvider tokenSource,
      RequestDetailsProvider detailsSource) {
    this.tokenSource = tokenSource;
    this.detailsSource = detailsSource;
  }

  /**
   * @return access token fetched via the snapToken
   */
  @Override
  public Single<AccessTokenInfo> getAccessTokenInfo() {
    log.debug("SbSp getAccessTokenUsingSnapToken");
    // Nothing runs until subscription, and flatMap feeds the fetched details straight into
    // requestAccessToken.
    return detailsSource.fetchRequestDetails()
        .flatMap(tokenSource::requestAccessToken)
        .onErrorResumeNext(this::handleError);
  }

  private Single<AccessTokenInfo> handleError(Throwable e) {
    if (shouldRepeatAuth(e)) {
      log.debug("SbSp repeat getting snap Access token request details to get access token");
      // The repeat has no onErrorResumeNext of its own, so it happens at most once and its error
      // goes straight to the subscriber.
      return detailsSource.fetchRequestDetails()
          .flatMap(tokenSource::requestAccessToken);
    }
    log.error("SbSp error getting access token");
    return Single.error(e);
  }

  private static boolean shouldRepeatAuth(Throwable exception) {
    if (isErrorOfType(exception, ErrorType.INVALID_GRANT)) {
      log.error("SbSp INVALID_GRANT so shouldRepeatDeviceAuthentication returns true");
      return true;
    } else if (isErrorOfType(exception, ErrorType.INVALID_CLIENT)) {
      log.error("SbSp INVALID_CLIENT so shouldRepeatDeviceAuthentication returns true");
      return true;
    }

    return false;
  }

  /**
   * For example, an ApiException whose type is INVALID_GRANT matches, while any other exception
   * class, or null, returns false.
   */
  private static boolean isErrorOfType(Throwable e, ErrorType errorType) {
    return (e instanceof ApiException &&
        ((ApiException) e).getErrorType() == errorType);
  }
}
