/*
 * Obtains, refreshes, stores and clears access tokens for the provisioning client, and publishes
 * the signed-in state. getAccessTokenInfo fetches request details from snapService and exchanges
 * them with snapTokenSource for a token. getAccessTokenUsingRefreshToken reads the stored token
 * and refreshes it through refreshService. Both paths save any non-null result to tokenStorage and
 * then emit true on authStateSubject, while clearAccessToken empties storage and emits false.
 * onCreate must run before clearTrigger emissions take effect, and getAuthorizationHeader reads
 * storage synchronously to build a header only for a token the expiry checker accepts.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.net.auth.AccessTokenExtractor;
import com.peltara.net.auth.AccessTokenSource;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.y0.c.errors.ApiException;
import com.peltara.y0.c.errors.ErrorType;
import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.snap.token.access.RequestDetailsProvider;
import com.peltara.plugin.attsn.internal.provisioning.storage.AccessTokenStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;

public class AccessTokenManager implements ApplicationOnCreateListener, AccessTokenSource {

    /**
     * Shared by all instances; turns a stored token into the header string returned by
     * getAuthorizationHeader.
     */
    private static final AccessTokenExtractor tokenFormatter = new AccessTokenExtractor();
    private static final Logger logger = LoggerFactory.getLogger(AccessTokenManager.class);

    private final ServiceProvisioningClient refreshService;
    private final AccessTokenStore tokenStorage;
    private final TokenExpiryChecker tokenExpiryChecker;
    /**
     * Receives true after every saved non-null token and false after every clear, whether the
     * clear comes from the refresh path or from clearTrigger.
     */
    private final PublishSubject<Boolean> authStateSubject;
    /**
     * Has no effect until onCreate subscribes to it.
     */
    private final Observable<Void> clearTrigger;
    private final AccessTokenProvider snapTokenSource;
    private final RequestDetailsProvider snapService;
    private final ResponseErrorMapper errorMapper;

    AccessTokenManager(ServiceProvisioningClient refreshService,
            AccessTokenStore tokenStorage,
            TokenExpiryChecker tokenExpiryChecker,
            PublishSubject<Boolean> authStateSubject,
            Observable<Void> clearTrigger,
            AccessTokenProvider snapTokenSource,
            RequestDetailsProvider snapService,
            ResponseErrorMapper errorMapper) {

        this.refreshService = refreshService;
        this.tokenStorage = tokenStorage;
        this.tokenExpiryChecker = tokenExpiryChecker;
        this.authStateSubject = authStateSubject;
        this.clearTrigger = clearTrigger;
        this.snapTokenSource = snapTokenSource;
        this.snapService = snapService;
        this.errorMapper = errorMapper;
    }

    /**
     * The storage read runs on subscription, not when this method is called. A
     * NullPointerException from storage is logged and becomes a null result, which
     * refreshAccessToken then passes on without a network call.
     */
    private Single<AccessTokenInfo> accessTokenFromStorage() {
        return Single.fromCallable(() -> {
            AccessTokenInfo accessTokenInfo = null;
            try {
                accessTokenInfo = tokenStorage.getToken();
            } catch (NullPointerException e) {
                logger.error("SnSp Error while getting access token from storage ", e);
            }
            // Only a placeholder or null is logged, so the token value stays out of the logs.
            logger.debug("SnSp get access token from storage; access_token= = {}",
                    accessTokenInfo != null ? "[redacted]" : null);
            return accessTokenInfo;
        });


    }

    @Override
    public void onCreate() {
        // Each trigger emission clears storage and emits false; calling onCreate twice would
        // subscribe twice and clear twice per emission.
        clearTrigger.subscribe(aVoid -> {
            clearAccessToken();
        });
    }

    /**
     * Requests a new access token using the SNAP request details, repeating the request once
     * on an invalid grant or invalid client error, and saves the received token to the token storage.
     *
     * @return returns observable<AccessTokenInfo>
     */
    @Override
    public Single<AccessTokenInfo> getAccessTokenInfo() {
        logger.debug("SnSp getAccessTokenUsingSnapToken");

        // Errors from either step go to onSnapTokenError. Because doOnSuccess comes after the
        // recovery, a token obtained by the repeated request is saved too.
        return snapService
                .fetchRequestDetails()
                .flatMap(snapTokenSource::requestAccessToken)
                .onErrorResumeNext(throwable -> onSnapTokenError(throwable))
                .doOnSuccess(this::saveAccessToken);
    }

    /**
     * Deletes the access token info from the token storage
     */
    public void clearAccessToken() {
        logger.debug("SnSp clear access token");
        tokenStorage.clearTokens();
        authStateSubject.onNext(false);
    }

    /**
     * Get the formatted authorization header for the access token
     * @return The authorization header, or null if no access token is available
     * or the stored access token is expired
     */
    public String getAuthorizationHeader() {
        AccessTokenInfo accessTokenInfo = tokenStorage.getToken();
        // tokenExpiryChecker.call returns true while the token is still valid, so an expired token
        // yields no header.
        if (accessTokenInfo != null && tokenExpiryChecker.call(accessTokenInfo)) {
            return tokenFormatter.call(accessTokenInfo);
        }
        return null;
    }

    /**
     * Reads the stored access token, refreshes it using its refresh token and saves the
     * refreshed token to the token storage.
     *
     * @return returns observable<AccessTokenInfo>
     */
    Single<AccessTokenInfo> getAccessTokenUsingRefreshToken() {
        logger.debug("SnSp getAccessTokenUsingRefreshToken");
        // With no stored token the chain succeeds with null and saves nothing. doOnSuccess follows
        // the recovery, so the null that onRefreshError returns for auth failures also passes
        // through saveAccessToken, which ignores it.
        return accessTokenFromStorage()
                .flatMap(this::refreshAccessToken)
                .onErrorResumeNext(throwable -> onRefreshError(throwable))
                .doOnSuccess(this::saveAccessToken);
    }

    /**
     * Example: an ApiException with error code 401 returns true, while one with code 500, or any
     * other Throwable, returns false. The code set comes from
     * ResponseErrorMapper.isAuthFailureStatus.
     */
    public boolean isRetriableError(Throwable throwable) {
        return throwable instanceof ApiException
                && errorMapper.isAuthFailureStatus(((ApiException) throwable).getErrorCode());
    }

    private void saveAccessToken(AccessTokenInfo accessTokenInfo) {
        // Null results from either path are skipped, so no true is emitted without a stored token.
        if (accessTokenInfo != null) {
            logger.debug("SnSp save access_token to storage; access_token = {}", "[redacted]");
            tokenStorage.saveToken(accessTokenInfo);
            authStateSubject.onNext(true);
        }
    }

    private Single<AccessTokenInfo> refreshAccessToken(AccessTokenInfo accessToken) {
        return accessToken == null
                ? Single.just((AccessTokenInfo) null)
                : refreshService.refreshAccessToken(accessToken.refreshToken());
    }

    /**
     * Decides whether onSnapTokenError makes one more request; only these two error types qualify.
     */
    private static boolean shouldRepeatDeviceAuthentication(Throwable error) {
        if (hasErrorCode(error, ErrorType.INVALID_GRANT)) {
            logger.error("SnSp INVALID_GRANT so shouldRepeatDeviceAuthentication returns true");
            return true;
        }

        if (hasErrorCode(error, ErrorType.INVALID_CLIENT)) {
            logger.error("SnSp INVALID_CLIENT so shouldRepeatDeviceAuthentication returns true");
            return true;
        }

        return false;
    }

    private static boolean hasErrorCode(Throwable error, ErrorType errorType) {
        return error instanceof ApiException && ((ApiException) error).getErrorType() == errorType;
    }

    private Single<AccessTokenInfo> onRefreshError(Throwable throwable) {
        Single<AccessTokenInfo> errorObservable = Single.error(throwable);
        // The status check runs first. An INVALID_CLIENT error with code 401 clears storage here,
        // while the same type with code 500 reaches the INVALID_CLIENT branch, which returns null
        // but keeps the stored token. Every branch except the last turns the failure into a null
        // success.
        if (isRetriableError(throwable)) {
            logger.error("SnSp refresh token error : 4xx error, clear access token from storage");
            clearAccessToken();
            errorObservable = Single.just((AccessTokenInfo) null);
        } else if (hasErrorCode(throwable, ErrorType.INVALID_GRANT)) {
                logger.error("SnSp refresh token error : INVALID_GRANT, clear access token from storage");
                clearAccessToken();
                errorObservable = Single.just((AccessTokenInfo) null);
        } else if (hasErrorCode(throwable, ErrorType.INVALID_CLIENT)) {
                logger.error("SnSp refresh token error : INVALID_CLIENT");
                errorObservable = Single.just((AccessTokenInfo) null);
        } else {
            logger.error("SnSp onRefreshAccessTokenErrorResumeNext: error refreshing token",
                    throwable);
        }

        return errorObservable;
    }

    private Single<AccessTokenInfo> onSnapTokenError(Throwable error) {
        Single<AccessTokenInfo> errorObservable = Single.error(error);
        // The repeated chain has no recovery of its own, so a second failure reaches the caller;
        // the request is repeated at most once per call.
        if (shouldRepeatDeviceAuthentication(error)) {
            logger.debug("SnSp repeat getting snap Access token request details to get access token");
            errorObservable = snapService
                    .fetchRequestDetails()
                    .flatMap(snapTokenSource::requestAccessToken);
        } else {
            logger.error("SnSp error getting access token");
        }
        return errorObservable;
    }
}
