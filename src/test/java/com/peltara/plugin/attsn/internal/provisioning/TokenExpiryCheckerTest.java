package com.peltara.plugin.attsn.internal.provisioning;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.net.auth.token.AccessTokenInfo;
import org.junit.Test;

public class TokenExpiryCheckerTest {

    private final TokenExpiryChecker checker = new TokenExpiryChecker();

    private static AccessTokenInfo token(String expiresIn, long timestamp) {
        return AccessTokenInfo.builder()
                .setAccessToken("access")
                .setExpiresIn(expiresIn)
                .setRefreshToken("refresh")
                .setTokenType("Bearer")
                .setTimestamp(timestamp)
                .build();
    }

    @Test
    public void tokenIsValidUntilItsLifetimeHasPassed() {
        long now = System.currentTimeMillis();
        assertTrue(checker.call(token("3600", now - 3_000_000L)));
        assertFalse(checker.call(token("3600", now - 3_700_000L)));
    }

    @Test
    public void zeroLifetimeNeverExpiresWhileMissingOrUnreadableLifetimeAndNoTokenDo() {
        long longAgo = System.currentTimeMillis() - 86_400_000L;
        assertTrue(checker.call(token("0", longAgo)));
        assertFalse(checker.call(token("soon", longAgo)));
        assertFalse(checker.call(null));
    }
}
