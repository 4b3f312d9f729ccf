/*
 * Turns SnapAccessTokenRequestDetails into a POST request: the signer builds the JSON body, the
 * SnapIdSource value is the request builder's first argument, headers come from the
 * HeadersProvider, and the push token hash becomes the path.
 */
package com.peltara.snap.token;

import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RetryPolicy;
import com.peltara.snap.token.access.SnapIdSource;
import com.peltara.api.request.HeadersProvider;

import org.json.JSONObject;

public class SnapAccessTokenRequestFactory {

    /**
     * Built once and shared by every request this class creates.
     */
    public static final RetryPolicy retryPolicy = new RetryPolicy(RetryPolicy.DEFAULT_TIMEOUT_MS, 1,
            1.0f);

    private final SnapAccessTokenRequestSigner requestBodyBuilder;
    private final SnapIdSource endpointProvider;
    private final HeadersProvider headersProvider;

    public SnapAccessTokenRequestFactory(SnapAccessTokenRequestSigner requestBodyBuilder, SnapIdSource endpointProvider, HeadersProvider headersProvider) {
        this.requestBodyBuilder = requestBodyBuilder;
        this.endpointProvider = endpointProvider;
        this.headersProvider = headersProvider;
    }

    /**
     * Create Snap access token request with request model data.
     *
     * @param details {@link SnapAccessTokenRequestDetails} object containing request data
     * @return {@link LookoutRestRequest} instance
     */
    public LookoutRestRequest createRequest(SnapAccessTokenRequestDetails details) {
        // The body is built first, so an AccessTokenException from the signer propagates before
        // any request builder is made.
        JSONObject requestBody = requestBodyBuilder.buildRequestBody(details);
        return buildRequest(requestBody, details.getPushTokenHash());
    }

    private LookoutRestRequest buildRequest(JSONObject requestBody, String tokenHash) {
        LookoutRestRequest.RequestBuilder builder = new LookoutRestRequest.RequestBuilder(endpointProvider.getSnapId(),
                HttpMethod.POST, ContentType.JSON);

        builder.setHeaders(headersProvider.getHeaders());
        builder.setPath(tokenHash);
        builder.setRetryPolicy(retryPolicy);

        // Guards toString against a null body; in that case the request is built without a body.
        if (requestBody != null) {
            builder.setBody(requestBody.toString().getBytes());
        }

        return builder.build();
    }

}
