package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.net.auth.token.AccessTokenInfo;

import rx.functions.Func1;

public class TokenExpiryChecker implements Func1<AccessTokenInfo, Boolean> {
	/**
	 * Checks whether the access token is still valid, given the provided accessTokenInfo and its expiry value.
	 *
     * @param accessTokenInfo current access token information
     * @return true if the token has an expiry of 0 or is not expired yet, and false if it is expired or no information was provided
	 */
	@Override
	public Boolean call(AccessTokenInfo accessTokenInfo) {
		if (accessTokenInfo == null) {
			return false;
		}

		// If the expires_in value is not available (the string in the accessTokenInfo is null), set the value
		// for variable expirySeconds, to -1.
		int expirySeconds = -1;

		try {
			// A null or non-numeric expires_in leaves -1, so the token counts as expired once the
			// clock passes timestamp minus 1000 ms.
			expirySeconds = Integer.parseInt(accessTokenInfo.expiresIn());
		} catch (NumberFormatException ignored) {};

		boolean hasExpiry = expirySeconds == 0;
		// For example, with expires_in "3600" the token stays valid until timestamp plus 3,600,000
		// ms.
		boolean isExpired = System.currentTimeMillis() >
				accessTokenInfo.timestamp() + expirySeconds * 1000;

		// Return true if expirySeconds == 0 OR the expiry time is not reached yet.
		return hasExpiry || !isExpired;
	}
}
