package com.peltara.snap.core.net.api.dispatch;

import com.peltara.net.auth.AccessTokenSource;
import com.peltara.snap.token.result.TokenResultSource;

import rx.Completable;

/**
 * Completes once an access token has been obtained, and fails with the error that prevented it.
 */
public class DispatcherSource implements TokenResultSource {
    private final AccessTokenSource accessTokenSource;

    public DispatcherSource(AccessTokenSource accessTokenSource) {
        this.accessTokenSource = accessTokenSource;
    }

    @Override
    public Completable getTokenResult() {
        return accessTokenSource.getAccessTokenInfo().toCompletable();
    }
}
