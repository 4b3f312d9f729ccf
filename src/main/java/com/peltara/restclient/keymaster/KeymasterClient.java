/*
 * Obtains per-service auth tokens from the keymaster endpoint and keeps them, with an expiry time,
 * in a TokenCache. getToken first rejects callers whose AuthToken cannot authenticate, and the
 * "flexd" service when the token is a DeviceAuthToken, then returns a cached token that has not
 * expired or fetches a new one. A fetch looks up the "keymaster" endpoint, lets the AuthToken
 * build the request and later parse the reply, and stores the result with an expiry taken from the
 * response's Cache-Control max-age. A 401 seen while authChecker reports cancelled triggers an
 * analytics event and a reauthHandler reset before the failure is rethrown.
 */
package com.peltara.restclient.keymaster;

import com.google.gson.annotations.SerializedName;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.clock.Clock;
import com.peltara.components.Components;
import com.peltara.restclient.Cancelable;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.Resettable;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.auth.AuthToken;
import com.peltara.restclient.auth.DeviceAuthToken;
import com.peltara.restclient.discovery.DiscoveryEndpoint;
import com.peltara.restclient.http.RequestConverter;
import com.peltara.restclient.http.ResponseBuilder;
import com.peltara.restclient.http.ResponseParser;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

public class KeymasterClient {
    private static final Logger logger = LoggerFactory.getLogger(KeymasterClient.class);
    private final AuthToken authToken;
    private final EndpointLookup endpointLookup;
    private final ResponseParser responseParser;
    private final OkHttpClient httpClient;
    private final TokenCache tokenCache;
    private final RequestConverter requestConverter;
    private final ResponseBuilder responseHelper;
    private final Clock clock;
    private final Cancelable authChecker;
    private final Resettable reauthHandler;
    private final Analytics eventBus;

    /**
     * Convenience constructor: creates its own Clock, RequestConverter and ResponseBuilder and
     * takes Analytics from the component registry.
     */
    public KeymasterClient(AuthToken authToken, EndpointLookup endpointLookup, OkHttpClient httpClient,
                           ResponseParser responseParser, TokenCache cache,
                           Cancelable authChecker, Resettable reauthHandler) {
        this(authToken, endpointLookup, httpClient, responseParser, new Clock(), new RequestConverter(), cache,
                new ResponseBuilder(), authChecker, reauthHandler,
                Components.getComponent(Component.class).getAnalytics());
    }

    public boolean supportsAuth() {
        return authToken.requiresAuth();
    }

    private String fetchFromNetwork(String serviceName) throws RestException, LoadShedException {
        // The keymaster URL is resolved on every network fetch rather than kept in this class.
        DiscoveryEndpoint endpoint = this.endpointLookup.getEndpoint("keymaster");

        LookoutRestRequest authRequest = authToken.createRequest(endpoint.getUrl(), serviceName);
        Request request = requestConverter.convert(authRequest);

        try {
            Response response = responseHelper.execute(this.httpClient, request, "keymaster");
            return parseAuthResponse(response, serviceName);
        } catch (RestException.SimpleException e) {
            reportUnauthorized(serviceName);
            reauthHandler.reset();
            throw e;
        } catch (Exception e) {
            throw new RestException("Unable to get keymaster data", e);
        }
    }

    private void reportUnauthorized(String serviceName) {
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
        builder.setName("KEY_MASTER_401_RESPONSE");
        builder.setSeverity(AnalyticsEvent.EventSeverity.EVENT);
        builder.addProperty("serviceName", serviceName);

        eventBus.trackEvent(builder.build());
    }

    public void invalidateToken(String keymasterClientName) {
        tokenCache.removeToken(keymasterClientName);
    }

    public String getToken(String keymasterClientName) throws RestException, LoadShedException {
        if (!authToken.requiresAuth()) {
            throw new RestException("This KeymasterAuthToken does not support authenticated calls " + authToken.getClass().getSimpleName());
        }

        // This check runs before the cache lookup, so a DeviceAuthToken is refused "flexd" even
        // when a token for it is cached.
        if ("flexd".equals(keymasterClientName) && authToken instanceof DeviceAuthToken) {
            throw new RestException("Flexd KeymasterServiceName shouldn't be called when the client belongs to Registrar");
        }

        CachedToken token = tokenCache.getToken(keymasterClientName);

        // A token is still usable up to and including its expiration millisecond; a missing or
        // older token falls through to a network fetch, whose result replaces the cache entry.
        if (token != null && token.getExpiration() >= clock.currentTimeMillis()) {
            return token.getToken();
        } else {
            logger.debug("Fetching keymaster key for " + keymasterClientName);
            return fetchFromNetwork(keymasterClientName);
        }
    }

    public void clearTokens() {
        tokenCache.clear();
    }

    private String parseAuthResponse(Response response, String keymasterClientName)
            throws IOException, RestException, LoadShedException {
        // A 401 only becomes the SimpleException when authChecker reports cancelled; otherwise it
        // falls to the generic non-success error below.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && authChecker.isCancelled()) {
            throw new RestException.SimpleException("Auth Failure [" + response.code() + "]");
        }

        if (!response.isSuccessful()) {
            throw new RestException("Unable to get keymaster data [" + response.code() + "]");
        }

        // Only 2xx responses reach parse() here, so its load-shed path is not taken.
        RestResponse restResponse = responseParser.parse(response, "keymaster");
        String token = authToken.parseToken(restResponse, keymasterClientName);

        // The token lifetime comes from the response, in seconds
        long expirationDurationInMilli = TimeUnit.SECONDS.toMillis(response.cacheControl().maxAgeSeconds());
        // With max-age=3600 the entry expires 3,600,000 ms from now; without a max-age OkHttp
        // reports -1, so the expiration lands one second in the past and the next getToken fetches
        // again.
        long expiration = clock.currentTimeMillis() + expirationDurationInMilli;
        tokenCache.putToken(keymasterClientName, new CachedToken(keymasterClientName, token, expiration));
        return token;
    }

    KeymasterClient(AuthToken authToken, EndpointLookup endpointLookup, OkHttpClient httpClient,
                    ResponseParser responseParser, Clock clock,
                    RequestConverter requestConverter, TokenCache tokenCache,
                    ResponseBuilder responseHelper, Cancelable authChecker,
                    Resettable reauthHandler, Analytics eventBus) {
        this.authToken = authToken;
        this.endpointLookup = endpointLookup;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.clock = clock;
        this.requestConverter = requestConverter;
        this.tokenCache = tokenCache;
        this.responseHelper = responseHelper;
        this.authChecker = authChecker;
        this.reauthHandler = reauthHandler;
        this.eventBus = eventBus;
    }

    /**
     * Cache entry for one service's token. The SerializedName keys are the JSON names TokenCache
     * persists, so changing them leaves previously saved tokens without values when read back.
     */
    static class CachedToken {
        @SerializedName("mToken")
        private final String token;

        @SerializedName("mExpiration")
        private final long expiration;

        CachedToken(String keymasterServiceName, String token, long expiration) {
            this.token = token;
            this.expiration = expiration;
        }

        /**
         * Absolute time in milliseconds from the Clock after which the token is no longer served
         * from the cache.
         */
        long getExpiration() {
            return expiration;
        }

        String getToken() {
            return this.token;
        }
    }
}
