package com.peltara.net.auth;

import com.peltara.net.auth.token.AccessTokenInfo;

import rx.Single;

/**
 * Source of current OAuth2 access token info
 */
public interface AccessTokenSource {

    /**
     * Notification of the current access token info credentials.
     */
    Single<AccessTokenInfo> getAccessTokenInfo();
}
