/*
 * Turns an entitlement service response into AccountData. fetchAccount calls the EntitlementApi,
 * maps transport and JSON errors to FetchException and a null response to AccountException, then
 * lets isEntitlementUnchanged decide whether the response is worth converting. If it is not, the
 * shared EMPTY_FEATURES is returned; otherwise the features are copied and buildAccount derives
 * AccountSettings from the mapped type and getAccountExpiration.
 */
package com.peltara.plugin.account.internal.entitlement;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.app.core.device.DateFormats;
import com.peltara.entitlement.api.EntitlementApi;
import com.peltara.entitlement.api.EntitlementException;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.plugin.account.internal.AccountData;
import com.peltara.plugin.account.internal.AccountException;
import com.peltara.plugin.account.internal.AccountFetcher;
import com.peltara.plugin.account.internal.FetchException;
import com.peltara.restclient.RetryPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Fetches the current users account information via entitlement.
 * <p/>
 * It also converts that data to the model we use internally, provides context to that from the {@link
 * #accountTypeMapper} and deals with any caching.
 *
 */
public class EntitlementAccountProvider implements AccountFetcher {
    private static final Logger log = LoggerFactory.getLogger(EntitlementAccountProvider.class);

    /**
     * Shared result for responses with nothing new: an empty feature set and default
     * AccountSettings, returned by reference rather than rebuilt.
     */
    static final AccountData EMPTY_FEATURES;

    static {
        AccountData.AccountDataBuilder builder = AccountData.builder();
        builder.setFeatures(Collections.emptySet());
        builder.setAccountSettings(AccountSettings.builder().build());
        EMPTY_FEATURES = builder.build();
    }

    private final AccountTypeMapper accountTypeMapper;
    private final EntitlementCache cache;
    private final EntitlementApi entitlementClient;

    public EntitlementAccountProvider(AccountTypeMapper accountTypeMapper, EntitlementCache cache,
                                      EntitlementApi entitlementClient) {
        this.accountTypeMapper = accountTypeMapper;
        this.cache = cache;
        this.entitlementClient = entitlementClient;
    }

    private AccountType getAccountType(EntitlementState response) {
        return accountTypeMapper.toAccountType(response.accountState().category());
    }

    private boolean hasNoFeatures(EntitlementState response) {
        return CollectionUtils.isEmpty(response.features());
    }

    @Override
    public AccountData fetchAccount(boolean firstAttempt) throws FetchException, AccountException {
        EntitlementState response;

        try {
            // Each call builds a new RetryPolicy with the same fixed values.
            response = entitlementClient.fetchEntitlement(
                    new RetryPolicy(30000, 0, 1.0f));
        } catch (EntitlementException | com.google.gson.JsonSyntaxException e) {
            throw new FetchException("Couldn't get EntitlementState response", false);
        }

        // A null from a successful call is reported as a disabled device, separately from fetch
        // failures.
        if (response == null) {
            throw new AccountException("Couldn't get features, because device has been disabled.");
        }

        // The empty result covers both an unchanged cache and a response missing features or a
        // category; callers cannot tell these apart.
        if (isEntitlementUnchanged(cache, response)) {
            return EMPTY_FEATURES;
        }

        AccountData.AccountDataBuilder builder = AccountData.builder();
        builder.setFeatures(new HashSet<>(response.features()));
        builder.setAccountSettings(buildAccount(response));
        return builder.build();
    }

    /**
     * Order matters: accountState is null-checked before its category is read, and
     * cache.isUnchanged is reached only with a non-null state and a non-empty category. Passing
     * this guard is what lets buildAccount dereference accountState and features without further
     * checks.
     */
    private boolean isEntitlementUnchanged(EntitlementCache cache, EntitlementState response) {
        return hasNoFeatures(response)
                || response.accountState() == null
                || StringUtils.isEmpty(response.accountState().category())
                || cache.isUnchanged(response.accountState());
    }

    private AccountSettings buildAccount(EntitlementState response) {
        AccountType accountType = getAccountType(response);
        String accountExpiration = getAccountExpiration(response, accountType);
        AccountSettings.Builder builder = AccountSettings.builder();
        builder.setAccountType(accountType);
        builder.setExpirationDate(accountExpiration);
        // False exactly when the expiration equals the default string, which happens for FREE and
        // UNDIFFERENTIATED accounts and when formatting the real expiration threw.
        builder.setExpirationDateValid(!accountExpiration.equals("4000-01-01T00:00:00+00:00"));
        // Backup is one of the features the entitlement lists (non-empty here, see
        // isEntitlementUnchanged).
        builder.setBackupEnabled(response.features().contains("backup"));
        return builder.build();
    }

    private String getAccountExpiration(EntitlementState response, AccountType accountType) {

        // Example: the mapper returns FREE, so the stored expiration is never read and
        // buildAccount gets the default string.
        if (accountType.equals(AccountType.FREE) || accountType.equals(
                AccountType.UNDIFFERENTIATED)) {
            String defaultExpiration = "4000-01-01T00:00:00+00:00";
            return defaultExpiration;
        }
        String accountExpiration;
        try {
            accountExpiration = DateFormats.formatIso8601(
                    new Date(response.accountState().expiration()));
        } catch (Exception e) {
            accountExpiration = "4000-01-01T00:00:00+00:00";
            log.error("Exception while parsing account expiration");
        }
        return accountExpiration;
    }
}
