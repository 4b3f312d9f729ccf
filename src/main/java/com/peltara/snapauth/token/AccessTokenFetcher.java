/*
 * Requests an access token over REST. It first checks connectivity, builds a request from the
 * given details, runs it on the calling thread through the REST client, and then sorts the
 * response by HTTP status. Any failure is thrown as AccessTokenException from requestAccessToken
 * itself, before a Single exists, so callers must catch it around the call rather than expect an
 * error emission.
 */
package com.peltara.snapauth.token;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.snap.token.access.AccessErrorType;
import com.peltara.snap.token.access.AccessTokenException;
import com.peltara.snap.token.access.AccessTokenProvider;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.snap.SnapErrorMessageParser;
import com.peltara.snap.token.SnapAccessTokenRequestDetails;
import com.peltara.snap.token.SnapAccessTokenRequestFactory;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Single;

public class AccessTokenFetcher implements AccessTokenProvider {

    private static final Logger LOG = LoggerFactory.getLogger(AccessTokenFetcher.class);
    /**
     * Prefixed to each debug message so log lines from this class can be told apart.
     */
    private static final String CLASS_NAME = AccessTokenFetcher.class.getName();
    private final ConnectivityHelper networkMonitor;
    private final SnapAccessTokenRequestFactory requestBuilder;
    private final RestClientProvider restClient;
    private final SnapErrorMessageParser errorParser;

    /**
     * Package-private; AccessTokenFetcherFactory in the same package builds instances.
     */
    AccessTokenFetcher(ConnectivityHelper networkMonitor,
                       SnapAccessTokenRequestFactory requestBuilder,
                       RestClientProvider restClient,
                       SnapErrorMessageParser errorParser) {
        this.networkMonitor = networkMonitor;
        this.requestBuilder = requestBuilder;
        this.restClient = restClient;
        this.errorParser = errorParser;
    }

    @Override
    public Single<AccessTokenInfo> requestAccessToken(SnapAccessTokenRequestDetails snapRequest) {
        // Checked before any request is built, so nothing is created or sent while offline.
        if (!networkMonitor.isNetworkConnected()) {
            LOG.debug(CLASS_NAME + " No network available when requesting Access token");
            throw new AccessTokenException(AccessErrorType.NO_NETWORK, "No network available");
        }

        // The request is built and executed right here, synchronously, not when the returned
        // Single is subscribed.
        return executeRequest(requestBuilder.createRequest(snapRequest));
    }

    private Single<AccessTokenInfo> executeRequest(LookoutRestRequest request) {
        try {
            LOG.debug(CLASS_NAME + " request: " + request);
            // The call blocks until a response arrives or the client throws.
            RestResponse response = restClient.getClient().execute(request);
            LOG.debug(CLASS_NAME + " response: " + response);

            int statusCode = response.getStatusCode();

            // The service name is logged with the status to show which endpoint answered.
            String serviceName = request.getServiceName();
            LOG.debug(CLASS_NAME + " " + serviceName + " response code: " + statusCode);

            return handleResponse(response, statusCode);
        } catch (RestException | LoadShedException e) {
            // RestException and LoadShedException are both wrapped in one AccessTokenException,
            // with the original kept as its cause.
            throw new AccessTokenException("Exception during Snap Access Token generation",
                    104, e);
        }
    }

    private Single<AccessTokenInfo> handleResponse(RestResponse response,
                                                int responseCode) {
        if (!isSuccessfulStatus(responseCode)) {
            byte[] responseBody = response.getBody();
            // The body is decoded with the platform default charset before the parser extracts an
            // error message.
            String error = errorParser.parse(new String(responseBody));
            // When the parser finds no message, a fixed text is used; the HTTP status becomes the
            // exception's code, so a 403 response yields code 403.
            throw new AccessTokenException(error == null ?
                    "Snap Access token generation failed and error message is null" : error, responseCode, null);
        } else {
            LOG.debug(CLASS_NAME + " Snap Access token generation successful");
            return Single.just((AccessTokenInfo) null);
        }
    }

    /**
     * Only 200 through 299 count as success: 204 passes, while 199 and 300 fail, so redirects also
     * take the error path.
     */
    private boolean isSuccessfulStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }
}
