package com.peltara.net.auth;

import com.peltara.net.auth.token.AccessTokenInfo;

import rx.functions.Func1;

/**
 * Extracts the access token from an AccessTokenInfo object.
 */
public class AccessTokenExtractor implements Func1<AccessTokenInfo, String> {
    /**
     * Returns the access token contained in the AccessTokenInfo.
     *
     * @param accessTokenInfo the access token info to be extracted from
     * @return the access token from the AccessTokenInfo or null if parameter is null
     */
    @Override
    public String call(AccessTokenInfo accessTokenInfo) {
        // Null input gives null. An instance built through AccessTokenInfo.builder() never returns
        // a null token.
        return accessTokenInfo == null ? null : accessTokenInfo.accessToken();
    }
}
